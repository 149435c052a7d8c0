package stark.common.basic.device;

import android.os.Build;

/**
 * Static helpers only; device facts come from android.os.Build.
 */
public class DeviceInfoUtil {

    /** The device's model name (Build.MODEL). */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
