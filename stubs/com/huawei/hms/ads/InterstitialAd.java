// Stand-in for com.huawei.hms.ads.InterstitialAd (HMS Ads kit, not served): a load always
// fails with "no ad".
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdFailed(AdStandIn.NO_AD);
            }
        });
    }

    public void show(Activity activity) {
    }
}
