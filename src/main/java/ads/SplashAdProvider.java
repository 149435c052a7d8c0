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
  public final void loadSplashAd(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String str, MultiCallbackHolder multiCallbackHolder) {
    SplashView splashView = new SplashView(aDBaseSplashActivity);
    // The view is attached only while the activity is alive, but the load below still runs either
    // way.
    if (!aDBaseSplashActivity.isFinishing()) {
      frameLayout.removeAllViews();
      // -1 is MATCH_PARENT, so the splash fills the frame.
      splashView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      frameLayout.addView(splashView);
    }
    AdParam build = new AdParam.Builder().build();
    AdProvider provider = AdHolder.provider;
    if (provider.testMode) {
      str = "testq6zq98hecj";
    }
    // Configuration orientation 2 is landscape and is passed as 0; every other orientation is
    // passed as 1.
    splashView.load(str, aDBaseSplashActivity.getResources().getConfiguration().orientation == 2 ? 0 : 1, build, new SplashLoadListener(this, aDBaseSplashActivity, multiCallbackHolder));
  }
}
