package flc.ast;

import android.app.Activity;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: the splash (ad slot), then the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        // The base class opens this screen once the splash ends.
        return HomeActivity.class;
    }
}
