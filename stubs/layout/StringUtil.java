// Stands in for the document engine's StringUtil.
package layout;

public class StringUtil {
    public static boolean hasFlag(int a0, int a1) { return false; }
    public static String format(String a0, Object... a1) { return null; }
}
