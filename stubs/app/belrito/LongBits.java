// Stands in for the document engine's LongBits.
package app.belrito;

public class LongBits {
    public static boolean isZero(long a0) { return false; }
    public static float highFloat(long a0) { return 0; }
}
