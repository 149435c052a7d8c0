package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

/** Block statistics of the internal (data) and external storage. */
public class StorageUtil {

    /**
     * Each call returns a new StatFs with the figures as of that call.
     */
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static StatFs getExternalMemory() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }
}
