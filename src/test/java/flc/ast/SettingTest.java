/*
 * Drives the settings screen under Robolectric: a tap on the about entry must start
 * DefAboutActivity, and a tap on back must finish the screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtaza.more.about.DefAboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.SettingActivity;
import flc.ast.dev.AppStart;

/** Settings opens the about page; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() throws Exception {
        // Called before any activity is built, so the providers it starts are ready when setup()
        // runs the activity's onCreate.
        AppStart.startProviders();
    }

    @Test
    public void aboutAndBack() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.settingAbout).performClick();
        // getNextStartedActivity pops the intent the click recorded; null would mean the click
        // started nothing.
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertNotNull(about);
        assertEquals(DefAboutActivity.class.getName(), about.getComponent().getClassName());

        setting.findViewById(R.id.settingBack).performClick();
        assertTrue(setting.isFinishing());
    }
}
