/*
 * Walks the app's start path under Robolectric. The intent the splash screen starts is fed into
 * HomeActivity, whose two tab buttons swap which of its two fragments is visible and whose buttons
 * each start a named activity. Each step that changes screens or fragments is followed by idling
 * the main looper, so work posted there has run before the asserts read the result. Started
 * intents are consumed one per check, so clicks and checks must stay paired in order.
 */
package flc.ast;

import static flc.ast.FilesTestKit.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.HardwareInfoActivity;
import flc.ast.activity.NoiseActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.dev.AppStart;
import flc.ast.fragment.DailyToolFragment;
import flc.ast.fragment.FileManageFragment;

/** The launcher (splash) opens the home screen; its two tabs and its buttons work. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    @Test
    public void splashOpensHomeWithTabsAndButtons() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs queued main-looper work so the splash has issued its start request before the
        // shadow is asked for it.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Building home from the splash's own intent starts it with exactly what the splash sent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment daily = fragment(home, DailyToolFragment.class);
        Fragment files = fragment(home, FileManageFragment.class);
        // At start the daily-tools tab is the one shown; the file tab is found but hidden.
        assertTrue(daily.isVisible());
        assertFalse(files.isVisible());

        home.findViewById(R.id.homeFileTab).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(files.isVisible());
        assertFalse(daily.isVisible());

        home.findViewById(R.id.homeDailyTab).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(daily.isVisible());
        daily.requireView().findViewById(R.id.noiseBtn).performClick();
        assertStarted(home, NoiseActivity.class);

        home.findViewById(R.id.homeSendBtn).performClick();
        assertStarted(home, FileTransferActivity.class);
        home.findViewById(R.id.homeReceiveBtn).performClick();
        assertStarted(home, FileScanQrActivity.class);
        home.findViewById(R.id.homeHardwareBtn).performClick();
        assertStarted(home, HardwareInfoActivity.class);
        home.findViewById(R.id.homeSettingBtn).performClick();
        assertStarted(home, SettingActivity.class);
    }

    /**
     * Pops the next recorded start and checks its target class; each call consumes one intent, so
     * a check must follow every click that starts something, or the next check would see the wrong
     * intent.
     */
    private static void assertStarted(HomeActivity home, Class<?> cls) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }
}
