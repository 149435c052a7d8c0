package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

/** Error log under the tag "StkLog"; the parts are joined with spaces. */
public class LogUtil {

    private static final String TAG = "StkLog";

    public static void e(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            // Spaces go only between parts, e.g. e("a", 1, null) logs "a 1 null".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(msg);
        }
        // With no parts the message is empty.
        Log.e(TAG, TextUtils.isEmpty(sb) ? "" : sb.toString());
    }
}
