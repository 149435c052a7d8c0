/*
 * Drives an interstitial from load to close. onAdLoaded shows it in the stored activity,
 * onAdOpened records success under statEventId, onAdFailed records an error and finishes the
 * callback, and onAdClosed finishes the callback without a stat event. The caller's callback is
 * therefore finished on either close or failure.
 */
package ads;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import adprovider.BaseAdProvider;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

/**
 * statEventId receives a stat event id such as "ID_AD_FullVideo", not a placement id. Success is
 * counted on open and error on failure.
 */
public final class InterstitialListener extends AdListener {
  public final AdProvider provider;
  public final InterstitialAd ad;
  public final Activity activity;
  public final String statEventId;
  public final IEventStat.IStatEventCallback callback;

  public InterstitialListener(AdProvider provider, InterstitialAd ad, Activity activity, String statEventId, IEventStat.IStatEventCallback callback) {
    this.provider = provider;
    this.ad = ad;
    this.activity = activity;
    this.statEventId = statEventId;
    this.callback = callback;
  }

  @Override
  public final void onAdClosed() {
    super.onAdClosed();
    // getClass() throws NullPointerException if provider is null; otherwise only the static
    // BaseAdProvider helper acts.
    provider.getClass();
    BaseAdProvider.finishCallback(callback);
  }

  @Override
  public final void onAdFailed(int errorCode) {
    super.onAdFailed(errorCode);
    provider.getClass();
    BaseAdProvider.statEvent(activity, statEventId, "error");
    BaseAdProvider.finishCallback(callback);
    LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
  }

  @Override
  public final void onAdLoaded() {
    super.onAdLoaded();
    // Showing is triggered only from here, so an ad that never loads is never shown.
    ad.show(activity);
  }

  @Override
  public final void onAdOpened() {
    super.onAdOpened();
    provider.getClass();
    BaseAdProvider.statEvent(activity, statEventId, "success");
  }
}
