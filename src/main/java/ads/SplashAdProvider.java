/*
 * Loads a splash ad that fills the given container of a splash activity and picks the ad
 * orientation from the current configuration. The test id replaces adId when the shared
 * AdHolder.provider is in test mode. SplashLoadListener handles the outcome: it reports stats and
 * moves on through the callback holder.
 */
package ads;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import stark.common.core.splash.ADBaseSplashActivity;

import app.picselect.MultiCallbackHolder;

import adprovider.BaseSplashAdProvider;

public final class SplashAdProvider extends BaseSplashAdProvider {
  @Override
  public final void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, MultiCallbackHolder callbackHolder) {
    SplashView splashView = new SplashView(activity);
    // The view is attached only while the activity is not finishing, but load still runs in either
    // case, so the listener can fire for a finishing activity.
    if (!activity.isFinishing()) {
      container.removeAllViews();
      // The splash fills the frame.
      splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      container.addView(splashView);
    }
    AdParam adParam = new AdParam.Builder().build();
    AdProvider provider = AdHolder.provider;
    // Test mode comes from the shared AdProvider, not from this class.
    if (provider.testMode) {
      adId = "testq6zq98hecj";
    }
    // A landscape configuration loads the landscape splash; every other orientation loads the
    // portrait one.
    splashView.load(adId, activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, new SplashLoadListener(this, activity, callbackHolder));
  }
}
