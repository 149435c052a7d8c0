/*
 * Removes the banner from its container when the ad closes or fails to load, and logs the error
 * code on failure.
 */
package ads;

import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;

import stark.common.basic.utils.LogUtil;

public final class BannerAdListener extends AdListener {
  public final ViewGroup container;

  public BannerAdListener(ViewGroup container) {
    this.container = container;
  }

  @Override
  public final void onAdClosed() {
    container.removeAllViews();
  }

  @Override
  public final void onAdFailed(int errorCode) {
    container.removeAllViews();
    LogUtil.e("onAdFailed: showBannerAd " + errorCode);
  }
}
