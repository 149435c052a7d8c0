package stark.common.basic.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public class IOUtil {

    /** Closes quietly; null is ignored. */
    public static void close(Closeable closeable) {
        // An IOException from close() is caught there and not passed to the caller.
        CloseUtils.closeIO(closeable);
    }
}
