/*
 * Formats times: wall-clock milliseconds by a date pattern, and durations as minutes and seconds.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Locale;

public class TimeUtil {

    public static String timeByPattern(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    /** Duration in milliseconds as "mm:ss" (minutes keep counting past 59). */
    public static String getMmss(long millis) {
        // Integer division drops partial seconds; e.g. 125999 ms gives 125 s, shown as 02:05.
        long totalSec = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSec / 60, totalSec % 60);
    }
}
