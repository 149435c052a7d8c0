// Stand-in for com.huawei.hms.ads.reward.RewardAdLoadListener (HMS Ads kit, not served).
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
