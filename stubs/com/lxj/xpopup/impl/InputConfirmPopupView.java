// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup, not served by any registry).
// requestInputFocus(...) stands for one of the library's internal lambdas (its input focus
// step); here it gives the popup the focus.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public static void requestInputFocus(InputConfirmPopupView popupView) {
        popupView.requestFocus();
    }
}
