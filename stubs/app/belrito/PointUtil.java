// Stands in for the document engine's PointUtil.
package app.belrito;

public class PointUtil {
    public static Object pack(float a0, float a1) { return null; }
}
