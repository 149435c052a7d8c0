/*
 * Handles the load phase of a reward ad. On success it shows the ad with a RewardStatusListener,
 * which reaches the provider, activity and callback through this object. On failure it records an
 * ID_AD_Rewarded error and finishes the callback, so the caller does not wait on an ad that will
 * never appear.
 */
package ads;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import adprovider.BaseAdProvider;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public final class RewardLoadListener extends RewardAdLoadListener {
  public final AdProvider provider;
  public final Activity activity;
  public final IEventStat.IStatEventCallback callback;
  public final RewardAd rewardAd;

  public RewardLoadListener(AdProvider provider, Activity activity, IEventStat.IStatEventCallback callback, RewardAd rewardAd) {
    this.provider = provider;
    this.activity = activity;
    this.callback = callback;
    this.rewardAd = rewardAd;
  }

  @Override
  public final void onRewardAdFailedToLoad(int errorCode) {
    super.onRewardAdFailedToLoad(errorCode);
    provider.getClass();
    BaseAdProvider.statEvent(activity, "ID_AD_Rewarded", "error");
    BaseAdProvider.finishCallback(callback);
    LogUtil.e("onRewardAdFailedToLoad " + errorCode);
  }

  @Override
  public final void onRewardedLoaded() {
    super.onRewardedLoaded();
    // The status listener keeps this object as owner, so it uses the same activity and callback.
    RewardStatusListener rewardStatusListener = new RewardStatusListener(this);
    rewardAd.show(activity, rewardStatusListener);
  }
}
