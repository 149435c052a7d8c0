// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served by any registry): a popup
// shown attached to the builder's atView (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
