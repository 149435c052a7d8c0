// Stands in for the document engine's CommonUtil.
package app.belrito;

public class CommonUtil {
    public static ByteStream unwrap(ByteStream a0) { return null; }
    public static String toLocalPath(String a0) { return null; }
    public static boolean isAbsoluteUri(String a0) { return false; }
    public static int getLineCap(Style a0) { return 0; }
    public static Object getDashArray(Style a0, boolean a1) { return null; }
}
