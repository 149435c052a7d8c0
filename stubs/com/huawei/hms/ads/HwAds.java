// Stand-in for com.huawei.hms.ads.HwAds (HMS Ads kit, not served): initialising does nothing.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    /**
     * This does nothing here. In the HMS Ads kit, init starts the SDK.
     */
    public static void init(Context context) {
    }
}
