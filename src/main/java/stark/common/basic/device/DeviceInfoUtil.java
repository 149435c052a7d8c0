package stark.common.basic.device;

import com.blankj.utilcode.util.DeviceUtils;

public class DeviceInfoUtil {

    /** The device's model name (Build.MODEL). */
    public static String getDeviceModel() {
        return DeviceUtils.getModel();
    }
}
