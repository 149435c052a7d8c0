// Stands in for the document engine's CommonUtil.
package app.belrito;

public class CommonUtil {
    public static ByteStream unwrap(ByteStream stream) { return null; }
    public static String toLocalPath(String path) { return null; }
    public static boolean isAbsoluteUri(String uri) { return false; }
    public static int getLineCap(Style outline) { return 0; }
    public static Object getDashArray(Style outline, boolean flag) { return null; }
}
