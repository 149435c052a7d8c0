// Stands in for the document engine's PathUtil.
package app.belrito;

public class PathUtil {
    public static Object getExtension(String partName) { return null; }
}
