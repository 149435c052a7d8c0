// Part of the stand-in for the HMS Ads kit (not served): no ad server is reachable, so every
// load reports "no ad" (HMS AdParam.ErrorCode.NO_AD = 3) on the main thread, as the SDK would.
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public static final int NO_AD = 3;

    private AdStandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
