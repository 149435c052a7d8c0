/*
 * Reports splash ad outcomes. A successful load records success. A load failure logs the code,
 * records an error and calls goToMain, and dismissal calls goToMain. goToMain is reached after
 * dismissal or failure, but not when the ad merely loads.
 */
package ads;

import com.huawei.hms.ads.splash.SplashView;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import app.picselect.MultiCallbackHolder;

import text.StringJoin;

import adprovider.BaseSplashAdProvider;

public final class SplashLoadListener extends SplashView.SplashAdLoadListener {
  public final SplashAdProvider provider;
  public final ADBaseSplashActivity activity;
  public final MultiCallbackHolder listener;

  public SplashLoadListener(SplashAdProvider provider, ADBaseSplashActivity activity, MultiCallbackHolder listener) {
    this.provider = provider;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public final void onAdDismissed() {
    super.onAdDismissed();
    listener.goToMain();
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
    LogUtil.e(StringJoin.join(errorCode, "onAdFailedToLoad: "));
    provider.getClass();
    BaseSplashAdProvider.statSplashEvent(activity, "error");
    listener.goToMain();
  }

  @Override
  public final void onAdLoaded() {
    super.onAdLoaded();
    provider.getClass();
    BaseSplashAdProvider.statSplashEvent(activity, "success");
  }
}
