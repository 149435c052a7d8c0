// Stands in for the document engine's MathUtil.
package graphics;

public class MathUtil {
    public static boolean nearlyEqual(Object a0, Object a1, float a2) { return false; }
    public static boolean isCompound(Object a0) { return false; }
    public static int roundToInt(float a0) { return 0; }
}
