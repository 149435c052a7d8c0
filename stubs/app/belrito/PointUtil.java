// Stands in for the document engine's PointUtil.
package app.belrito;

public class PointUtil {
    public static Object pack(float x, float y) { return null; }
}
