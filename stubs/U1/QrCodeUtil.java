// Stand-in for the maker's splash ad provider base U1.QrCodeUtil (misnamed by the shipped build;
// its ad and statistics services are outside): loads a splash ad into a splash screen, and a
// statistics call that records nothing.
package U1;

import android.app.Activity;
import android.widget.FrameLayout;

import app.picselect.MultiCallbackHolder;

import stark.common.core.splash.ADBaseSplashActivity;

public abstract class QrCodeUtil {
    public abstract void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId,
            MultiCallbackHolder callback);

    public static void statSplashEvent(Activity activity, String status) {
    }
}
