/*
 * Switches the torch on or off through the camera2 CameraManager of the application context, and
 * logs camera errors instead of throwing them.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.blankj.utilcode.util.Utils;

/** The torch of the first camera that has a flash unit. */
public class StkFlashUtil {

    public static void setFlashlightStatus(boolean on) {
        CameraManager manager = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
        // With no camera service there is nothing to switch, so the call returns silently.
        if (manager == null) {
            return;
        }
        try {
            // Cameras are checked in the order the system lists them, and the loop returns after
            // the first one that reports a flash, so at most one torch is changed.
            for (String id : manager.getCameraIdList()) {
                Boolean hasFlash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            LogUtil.e("setFlashlightStatus", e.toString());
        }
    }
}
