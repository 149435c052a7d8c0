// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by any registry): on first show
// it inflates getImplLayoutId() into itself and calls onCreate(); it shows in a PopupWindow at the
// anchor (below it, or above it for PopupPosition.Top), or in a dialog when there is no anchor.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public PopupPosition position;
    public boolean hasShadowBg = true;
    public boolean destroyOnDismiss;

    private boolean created;
    private PopupWindow popupWindow;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated. */
    public void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (isShow()) {
            return this;
        }
        if (atView != null) {
            popupWindow = new PopupWindow(this, atView.getWidth() > 0 ? atView.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            if (position == PopupPosition.Top) {
                measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                popupWindow.showAsDropDown(atView, 0, -atView.getHeight() - getMeasuredHeight());
            } else {
                popupWindow.showAsDropDown(atView);
            }
        } else {
            dialog = new Dialog(getContext());
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            if (!hasShadowBg && dialog.getWindow() != null) {
                dialog.getWindow().setDimAmount(0f);
            }
            dialog.show();
        }
        return this;
    }

    public boolean isShow() {
        return (popupWindow != null && popupWindow.isShowing()) || (dialog != null && dialog.isShowing());
    }

    /**
     * This ignores destroyOnDismiss and calls no onDismiss hook. XPopup's BasePopupView calls
     * onDismiss() and, with destroyOnDismiss set, destroys the popup.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
