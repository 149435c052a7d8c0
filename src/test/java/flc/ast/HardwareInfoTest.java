/*
 * Opens the hardware screen under a preset device model and compares its info lines with values
 * the platform reports: the model from Build, total memory from ActivityManager run through
 * Formatter, and the screen width from ScreenUtils. Storage is only checked to be non-empty, and
 * the screen line only for the width after a star and the pixel suffix.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import flc.ast.activity.HardwareInfoActivity;
import flc.ast.dev.AppStart;

/** The hardware screen shows model, memory, storage and screen size. */
@RunWith(RobolectricTestRunner.class)
public class HardwareInfoTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    @Test
    public void showsDeviceValues() {
        // Set before the activity is built, so the model the screen reads at creation is the
        // preset one.
        ShadowBuild.setModel("Pixel 7 Pro");
        HardwareInfoActivity info = Robolectric.buildActivity(HardwareInfoActivity.class).setup().get();

        assertEquals("model as the device reports it", "Pixel 7 Pro", text(info, R.id.tvHwModel));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) info.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // The expected text is total memory run through Formatter, and the screen must show
        // exactly that string.
        assertEquals(Formatter.formatFileSize(info, memory.totalMem), text(info, R.id.tvHwRam));
        assertFalse(text(info, R.id.tvHwStorage).isEmpty());
        String screen = text(info, R.id.tvHwScreen);
        assertTrue(screen, screen.contains("*" + ScreenUtils.getScreenWidth()));
        assertTrue(screen, screen.endsWith(info.getString(R.string.pixel)));
    }

    private static String text(HardwareInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
