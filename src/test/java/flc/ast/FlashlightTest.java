/*
 * Checks the flashlight screen against a simulated camera service. The test registers one camera
 * with a flash unit, opens the screen and taps the switch twice. After each tap it reads the torch
 * mode back from the camera service's shadow and compares the label with the string resource for
 * the next action.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import flc.ast.activity.FlashlightActivity;
import flc.ast.dev.AppStart;

/** The switch turns the torch on and off through the camera service and swaps the label. */
@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    @Test
    public void switchTogglesTorch() {
        Context app = RuntimeEnvironment.getApplication();
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // The camera must be registered before the activity is built, so that the screen finds a
        // camera with a flash when it starts.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadowCharacteristics = Shadow.extract(characteristics);
        shadowCharacteristics.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);

        FlashlightActivity flashlight = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        TextView label = flashlight.findViewById(R.id.tvFlashlightState);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));

        flashlight.findViewById(R.id.ivSwitch).performClick();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        // With the torch lit, the label offers the opposite action: turning the light off.
        assertEquals(app.getString(R.string.close_light_flash), label.getText().toString());

        // A second tap must return both the torch mode and the label to where they started.
        flashlight.findViewById(R.id.ivSwitch).performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(app.getString(R.string.open_light_flash), label.getText().toString());
    }
}
