// Stand-in for com.huawei.hms.ads.splash.SplashView (HMS Ads kit, not served): an empty view
// whose load always fails with "no ad", so the splash moves on at once.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdStandIn;

public class SplashView extends FrameLayout {
    public SplashView(Context context) {
        super(context);
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdStandIn.post(() -> listener.onAdFailedToLoad(AdStandIn.NO_AD));
    }

    public static class SplashAdLoadListener {
        public void onAdDismissed() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdLoaded() {
        }
    }
}
