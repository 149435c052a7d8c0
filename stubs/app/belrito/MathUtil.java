// Stands in for the document engine's MathUtil.
package app.belrito;

public class MathUtil {
    public static Object PRIME;
    public static boolean isEven(int a0) { return false; }
    public static FloatRect rotate(FloatRect a0, float a1) { return null; }
    public static int toInt(Object a0) { return 0; }
    public static FloatRect copy(FloatRect a0) { return null; }
    public static boolean isUnset(Object a0) { return false; }
    public static int[] toInts(java.math.BigInteger a0) { return null; }
    public static boolean isAtLeast(int[] a0, Object a1) { return false; }
    public static void subtractFrom(Object a0, int[] a1) { }
    public static void copyTo(int[] a0, int[] a1, int a2) { }
    public static boolean pointsEqual(long a0, long a1) { return false; }
    public static int nextPrime(int a0) { return 0; }
}
