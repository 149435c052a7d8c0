// Stands in for the document engine's TextUtil.
package app.belrito;

public class TextUtil {
    public static boolean isNullOrEmpty(String a0) { return false; }
    public static ResourceStream openResource(String a0, Class a1) { return null; }
    public static String format(String a0, Object a1, Object a2) { return null; }
    public static String format(String a0, String a1) { return null; }
}
