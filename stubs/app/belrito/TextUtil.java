// Stands in for the document engine's TextUtil.
package app.belrito;

public class TextUtil {
    public static boolean isNullOrEmpty(String text) { return false; }
    public static ResourceStream openResource(String name, Class type) { return null; }
    public static String format(String format, Object first, Object second) { return null; }
    public static String format(String format, String arg) { return null; }
}
