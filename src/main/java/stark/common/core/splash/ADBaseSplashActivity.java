package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.SplashAdProvider;
import app.picselect.MultiCallbackHolder;

/**
 * Splash base: shows the splash ad container and asks the splash ad provider for an ad; when the
 * ad is over or none is served, {@link #goToMainActivity()} opens the main screen named by
 * {@link #getMainActivityClass()} and closes the splash.
 */
public abstract class ADBaseSplashActivity extends AppCompatActivity {

    /** No ad account is configured, so the provider gets an empty slot id. */
    private static final String SPLASH_AD_ID = "";

    protected FrameLayout mAdContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container is built in code and is the whole content view, so subclasses need no
        // layout to host the ad.
        mAdContainer = new FrameLayout(this);
        setContentView(mAdContainer);
        new SplashAdProvider().loadSplashAd(this, mAdContainer, SPLASH_AD_ID, new MultiCallbackHolder(this, 0));
    }

    /** The screen that follows the splash. */
    protected abstract Class<? extends Activity> getMainActivityClass();

    public void goToMainActivity() {
        // Once the first call has finished the activity, a repeat call returns here and never
        // starts a second main screen.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
