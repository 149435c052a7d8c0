// Stand-in for com.huawei.hms.ads.reward.RewardAd (HMS Ads kit, not served): a load always
// fails with "no ad"; showing reports a show failure.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdStandIn;

public class RewardAd {
    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdStandIn.post(() -> listener.onRewardAdFailedToLoad(AdStandIn.NO_AD));
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        AdStandIn.post(() -> listener.onRewardAdFailedToShow(AdStandIn.NO_AD));
    }
}
