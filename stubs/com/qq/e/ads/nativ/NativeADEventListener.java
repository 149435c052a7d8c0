// Stand-in for com.qq.e.ads.nativ.NativeADEventListener (Tencent GDT ad SDK, not served): only the members the app's ad glue uses.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
