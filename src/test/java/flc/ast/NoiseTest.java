package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.NoiseActivity;
import flc.ast.dev.AppStart;

/**
 * J3: start records from the microphone (the host's shadow recorder, whose level is 0) and
 * shows the maximum and average level every 100 ms; stop ends it; leaving deletes the temp folder.
 */
@RunWith(RobolectricTestRunner.class)
public class NoiseTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    @Test
    public void measuresAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<NoiseActivity> controller = Robolectric.buildActivity(NoiseActivity.class).setup();
        NoiseActivity noise = controller.get();
        TextView start = noise.findViewById(R.id.tvStartCheck);
        TextView max = noise.findViewById(R.id.tvNoiseMax);
        TextView avg = noise.findViewById(R.id.tvNoiseAvg);

        // the pointer animation would otherwise keep the paused main looper busy
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
        start.performClick();
        assertEquals(app.getString(R.string.stop_check), start.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals("0", max.getText().toString());
        assertEquals("0", avg.getText().toString());
        File tempDir = new File(PathUtils.getInternalAppFilesPath() + "/myTemp");
        assertTrue("recording goes to the temp folder", tempDir.isDirectory());

        start.performClick();
        assertEquals(app.getString(R.string.check_start), start.getText().toString());

        controller.pause().stop().destroy();
        assertFalse("leaving deletes the temp folder", tempDir.exists());
    }
}
