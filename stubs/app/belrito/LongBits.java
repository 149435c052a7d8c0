// Stands in for the document engine's LongBits.
package app.belrito;

public class LongBits {
    public static boolean isZero(long packed) { return false; }
    public static float highFloat(long packed) { return 0; }
}
