package ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import stark.common.core.splash.ADBaseSplashActivity;

import app.picselect.MultiCallbackHolder;

import U1.QrCodeUtil;

public final class SplashAdProvider extends QrCodeUtil {
  @Override
  public final void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, MultiCallbackHolder callbackHolder) {
    SplashView splashView = new SplashView(activity);
    // The view is attached only while the activity is alive, but the load below still runs either
    // way.
    if (!activity.isFinishing()) {
      container.removeAllViews();
      // -1 is MATCH_PARENT, so the splash fills the frame.
      splashView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      container.addView(splashView);
    }
    AdParam adParam = new AdParam.Builder().build();
    AdProvider provider = AdHolder.provider;
    if (provider.testMode) {
      adId = "testq6zq98hecj";
    }
    // Configuration orientation 2 is landscape and is passed as 0; every other orientation is
    // passed as 1.
    splashView.load(adId, activity.getResources().getConfiguration().orientation == 2 ? 0 : 1, adParam, new SplashLoadListener(this, activity, callbackHolder));
  }
}
