/*
 * Implements BaseAdProvider's banner, interstitial, full-video and reward ad calls on the HwAds
 * SDK. Each show method swaps in a fixed test id when testMode is set, builds a new ad object with
 * an empty AdParam, and passes the outcome to a listener class. Banners go to BannerAdListener,
 * interstitial and full-video both go to InterstitialListener with different stat ids, and reward
 * ads go to RewardLoadListener, which later attaches a RewardStatusListener. adConfig is stored by
 * init for use through the base class.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;

import adprovider.BaseAdProvider;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public final class AdProvider extends BaseAdProvider {
  @Override
  public final void init(Context context, AppConfigManager.ADConfig adConfig) {
    this.adConfig = adConfig;
    HwAds.init(context);
    // Only logs which app id is in effect; HwAds.init itself receives just the context.
    LogUtil.e("init ret = ", testMode ? "YOUR_TEST_APP_ID" : adConfig.idApp());
  }

  @Override
  public final void showBannerAd(Activity activity, String adId, ViewGroup container, float width, float height) {
    if (testMode) {
      adId = "testw6vs28auh3";
    }
    BannerView bannerView = new BannerView(activity);
    bannerView.setAdId(adId);
    // The size is fixed at 360x57, so the width and height arguments do not affect the banner.
    bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
    // Clearing first means repeated calls leave a single banner in the container.
    container.removeAllViews();
    container.addView(bannerView);
    // The listener empties this same container when the banner closes or fails.
    bannerView.setAdListener(new BannerAdListener(container));
    bannerView.loadAd(new AdParam.Builder().build());
  }

  @Override
  public final void showNativeAd(Activity activity, String adId, ViewGroup container, float width, float height,
      IEventStat.IStatEventCallback callback) {}

  @Override
  public final void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
    if (testMode) {
      adId = "testb4znbuh3n2";
    }
    InterstitialAd interstitialAd = new InterstitialAd(activity);
    interstitialAd.setAdId(adId);
    interstitialAd.loadAd(new AdParam.Builder().build());
    // InterstitialListener shows the ad once it loads and records stats under ID_AD_FullVideo.
    interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_FullVideo", callback));
  }

  @Override
  public final void showInterstitialAd(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
    if (testMode) {
      adId = "testb4znbuh3n2";
    }
    InterstitialAd interstitialAd = new InterstitialAd(activity);
    interstitialAd.setAdId(adId);
    interstitialAd.loadAd(new AdParam.Builder().build());
    // Same flow as showFullVideoAd; only the stat id, ID_AD_Interstitial, differs.
    interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_Interstitial", callback));
  }

  @Override
  public final void showRewardAd(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
    if (testMode) {
      adId = "testx9dtjwj8hp";
    }
    RewardAd rewardAd = new RewardAd(activity, adId);
    // Showing happens in RewardLoadListener once loading succeeds; a load failure there records an
    // error and finishes the callback.
    rewardAd.loadAd(new AdParam.Builder().build(), new RewardLoadListener(this, activity, callback, rewardAd));
  }
}
