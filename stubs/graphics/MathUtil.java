// Stands in for the document engine's MathUtil.
package graphics;

public class MathUtil {
    public static boolean nearlyEqual(Object a, Object b, float epsilon) { return false; }
    public static boolean isCompound(Object compound) { return false; }
    public static int roundToInt(float value) { return 0; }
}
