/*
 * Follows a reward ad after it is shown and reads activity, callback and provider through the
 * owning RewardLoadListener. Opening records ID_AD_Rewarded success. Failing to show records an
 * error and finishes the callback, and closing finishes the callback with no stat event.
 */
package ads;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import adprovider.BaseAdProvider;

import stark.common.basic.utils.LogUtil;

public final class RewardStatusListener extends RewardAdStatusListener {
  public final RewardLoadListener owner;

  public RewardStatusListener(RewardLoadListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onRewardAdClosed() {
    super.onRewardAdClosed();
    owner.provider.getClass();
    BaseAdProvider.finishCallback(owner.callback);
  }

  @Override
  public final void onRewardAdFailedToShow(int errorCode) {
    super.onRewardAdFailedToShow(errorCode);
    owner.provider.getClass();
    BaseAdProvider.statEvent(owner.activity, "ID_AD_Rewarded", "error");
    owner.provider.getClass();
    BaseAdProvider.finishCallback(owner.callback);
    LogUtil.e("onRewardAdFailedToLoad " + errorCode);
  }

  @Override
  public final void onRewardAdOpened() {
    super.onRewardAdOpened();
    owner.provider.getClass();
    BaseAdProvider.statEvent(owner.activity, "ID_AD_Rewarded", "success");
  }
}
