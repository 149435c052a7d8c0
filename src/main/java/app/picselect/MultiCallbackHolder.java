/*
 * One object serves several unrelated callback roles, and each handler reads the shared callback
 * field as a different concrete type. The roles are splash navigation, a preview request from a
 * video select fragment, pinch zoom on a ZoomHelper, a language pick in LanguageDialog, and an
 * app-switch request result. Which role applies depends on the method the caller invokes, so
 * callback must hold the matching type or the cast throws ClassCastException. The type code only
 * affects toString.
 */
package app.picselect;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.TranslateActivity;
import flc.ast.activity.TranslateLanguageListener;
import flc.ast.dialog.LanguageDialog;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.other.LanCode;

import app.zoom.ZoomHelper;

import app.listener.ActivityNavigator;

public final class MultiCallbackHolder implements ActivityNavigator, IReqRetCallback, OnItemClickListener {

    /**
     * Not final: the single-argument constructor leaves it null, and each handler casts it to the
     * type it needs.
     */
    public Object callback;
    public final int type;

    public MultiCallbackHolder(int type){
        this.type = type;
    }

    public MultiCallbackHolder(Object callback, int type){
        this.type = type;
        this.callback = callback;
    }

    /**
     * Requires callback to be an ADBaseSplashActivity and delegates straight to its
     * goToMainActivity.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) callback).goToMainActivity();
    }

    @Override
    public void onPreview(int position, Object entityObject) {
        SelectMediaEntity entity = (SelectMediaEntity) entityObject;
        ((PictureSelectActivity) ((SelectVideoFragment)callback).getActivity()).goPreview(1, position);
    }

    /**
     * The check uses the scale before this step, so one step can pass maxScale. For example, scale
     * 2.9 with max 3 and factor 1.1 ends at 3.19. Any further factor of 1 or more is then ignored,
     * while factors below 1 still apply.
     */
    public void onScale(float scaleFactor, float focusX, float focusY) {
        ZoomHelper zoomHelper = (ZoomHelper)callback;
        // Only scale while below the maximum scale, or when zooming out
        if (zoomHelper.getScale() < zoomHelper.maxScale || scaleFactor < 1.0F) {
            // postScale pivots on the focus point, so the content under the gesture stays in place
            // while it grows or shrinks.
            zoomHelper.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            // The matrix is only changed in memory until applyMatrix runs, so it must follow
            // postScale.
            zoomHelper.applyMatrix();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LanguageDialog dialog = (LanguageDialog) callback;
        LanCode lanCode = dialog.adapter.getItem(position);
        // With no listener set, the click is ignored and the dialog stays open.
        if (dialog.listener != null) {
            dialog.dismiss();
            // Assumes the listener is a TranslateLanguageListener. Its activity stores the
            // language first, then shows its name in the language label, and only then is notified
            // of the change.
            TranslateActivity activity = ((TranslateLanguageListener)dialog.listener).activity;
            TranslateActivity.setLanguage(activity, lanCode);
            activity.mDataBinding.tvLanguage.setText(lanCode.getName());
            TranslateActivity.onLanguageChanged(activity);
        }
    }

    // Caches the received switch, falls back to the cached one when none was received
    @Override
    public void onResult(boolean success, String msg, Object result) {
        // Stays true when no switch was received and nothing is cached, so the feature defaults to
        // available.
        boolean isAvailable = true;
        AppSwitchBean switchBean = (AppSwitchBean) result;
        String key = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
        if (switchBean != null) {
            // Stored as JSON under the cache key, so a later request that returns no switch can
            // reuse it.
            SPStaticUtils.put(key, GsonUtils.toJson(switchBean));
            // Any non-zero value counts as available; only 0 disables.
            isAvailable = switchBean.value != 0;
        } else {
            String openSwitchCache = SPStaticUtils.getString(key);
            if (!TextUtils.isEmpty(openSwitchCache)) {
                switchBean = GsonUtils.fromJson(openSwitchCache, AppSwitchBean.class);
                isAvailable = switchBean.value != 0;
            }
        }
        // The availability flag, not the switch bean, is passed on with the original success flag
        // and message. A null callback skips the notification.
        IReqRetCallback resCallback = (IReqRetCallback) callback;
        if (resCallback != null) {
            resCallback.onResult(success, msg, isAvailable);
        }

    }

    @Override
    public String toString() {
        // Type 2 means callback holds a String, shown in angle brackets, so "abc" gives <abc>.
        // Every other type uses the default Object text.
        switch (type) {
            case 2:
                return "<" + (String) this.callback + ">";
            default:
                return super.toString();
        }
    }
}
