/*
 * Drives the noise meter with a scripted recorder. After start, the recorder object the screen
 * holds is swapped for one with fixed amplitudes. The main looper is then advanced so the periodic
 * readings run, and the labels and the pointer rotation are checked. Stopping and then destroying
 * the screen check that the recorder is released and the temp folder is removed.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Application;
import android.media.MediaRecorder;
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

import app.ast.utils.AudioRecorder;
import flc.ast.activity.NoiseActivity;
import flc.ast.dev.AppStart;

/**
 * Start records from the microphone and shows the maximum and average level (amplitude / 90)
 * every 100 ms; stop ends it; leaving deletes the temp folder.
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
        // The microphone permission is granted up front so that start goes straight to recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<NoiseActivity> controller = Robolectric.buildActivity(NoiseActivity.class).setup();
        NoiseActivity noise = controller.get();
        TextView start = noise.findViewById(R.id.tvStartCheck);
        TextView max = noise.findViewById(R.id.tvNoiseMax);
        TextView avg = noise.findViewById(R.id.tvNoiseAvg);

        // the pointer animation would otherwise keep the paused main looper busy
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
        assertEquals("0", max.getText().toString());
        start.performClick();
        assertEquals(app.getString(R.string.stop_check), start.getText().toString());
        // the microphone hears 4500, 9000, 2700 on the first three 100 ms ticks: levels 50, 100, 30
        AudioRecorder recorder = ReflectionHelpers.getField(noise, "mRecorder");
        int[] amplitudes = {4500, 9000, 2700};
        // A one-element array lets the anonymous recorder below set a flag that the test can still
        // read.
        boolean[] released = {false};
        recorder.recorder = new MediaRecorder() {
            int tick;
            @Override
            public int getMaxAmplitude() {
                // Each reading takes the next scripted value. A fourth reading would index past
                // the array, so the 250 ms run below must take at most three readings.
                return amplitudes[tick++];
            }
            // a recorder that has written nothing yet fails to stop
            @Override
            public void stop() {
                throw new RuntimeException("stop failed");
            }
            @Override
            public void release() {
                released[0] = true;
            }
        };
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The maximum of 50, 100 and 30 is 100, and their mean is 180 / 3 = 60.
        assertEquals("100", max.getText().toString());
        assertEquals("60", avg.getText().toString());
        // level 30 of 0..120 turns the pointer to -45 of -90..90 degrees
        assertEquals(-45f, noise.mDataBinding.ivNoisePointer.getRotation(), 0.5f);
        // The temp folder must exist while recording runs and be gone after the screen is
        // destroyed.
        File tempDir = new File(PathUtils.getInternalAppFilesPath() + "/myTemp");
        assertTrue("recording goes to the temp folder", tempDir.isDirectory());

        start.performClick();
        assertEquals(app.getString(R.string.check_start), start.getText().toString());
        assertTrue("stop gives the microphone back even when the recorder's stop fails", released[0]);

        // Drives the screen through pause, stop and destroy in that order, as leaving it would.
        controller.pause().stop().destroy();
        assertFalse("leaving deletes the temp folder", tempDir.exists());
    }
}
