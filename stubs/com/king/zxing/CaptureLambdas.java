// Stand-in for the synthetic accessors CaptureActivity.a / CaptureFragment.a of zxing-lite 2.1.1
// (the flashlight click lambda lambda$initUI$0, private in the served jar): both clickFlashlight
// methods call the screen's onClickFlashlight(), which this package may reach.
package com.king.zxing;

import android.view.View;

public final class CaptureLambdas {
    private CaptureLambdas() {
    }

    public static void clickFlashlight(CaptureActivity activity, View view) {
        activity.onClickFlashlight();
    }

    public static void clickFlashlight(CaptureFragment fragment, View view) {
        fragment.onClickFlashlight();
    }
}
