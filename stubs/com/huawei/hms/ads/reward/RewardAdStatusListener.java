// Stand-in for com.huawei.hms.ads.reward.RewardAdStatusListener (HMS Ads kit, not served).
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdClosed() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewardAdOpened() {
    }
}
