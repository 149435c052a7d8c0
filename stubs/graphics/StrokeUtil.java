// Stands in for the document engine's StrokeUtil.
package graphics;

public class StrokeUtil {
    public static int capCode(app.belrito.Style style) { return 0; }
    public static float[] dashArray(app.belrito.Style style, boolean capped) { return null; }
}
