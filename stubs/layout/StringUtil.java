// Stands in for the document engine's StringUtil.
package layout;

public class StringUtil {
    public static boolean hasFlag(int flags, int mask) { return false; }
    public static String format(String format, Object... args) { return null; }
}
