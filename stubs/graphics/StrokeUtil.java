// Stands in for the document engine's StrokeUtil.
package graphics;

public class StrokeUtil {
    public static int capCode(app.belrito.Style a0) { return 0; }
    public static float[] dashArray(app.belrito.Style a0, boolean a1) { return null; }
}
