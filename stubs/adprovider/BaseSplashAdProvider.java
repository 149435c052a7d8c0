// Stand-in for the maker's splash ad provider base (its ad and statistics services are outside):
// loads a splash ad into a splash screen, and a statistics call that records nothing.
package adprovider;

import android.app.Activity;
import android.widget.FrameLayout;

import app.picselect.MultiCallbackHolder;

import stark.common.core.splash.ADBaseSplashActivity;

public abstract class BaseSplashAdProvider {
    public abstract void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId,
            MultiCallbackHolder callback);

    public static void statSplashEvent(Activity activity, String status) {
    }
}
