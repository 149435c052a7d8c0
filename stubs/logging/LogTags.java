// Stand-in for the R8-made holder logging.LogTags (zxing-lite 2.1.1's LogUtils tag builder,
// private in the served jar): the tag of zxing-lite's log lines.
package logging;

import com.king.zxing.util.LogUtils;

public final class LogTags {
    private LogTags() {
    }

    public static String createTag() {
        return LogUtils.TAG;
    }
}
