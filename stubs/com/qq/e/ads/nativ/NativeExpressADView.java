// Stand-in for com.qq.e.ads.nativ.NativeExpressADView (Tencent GDT ad SDK, not served): only the members the app's ad glue uses.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
