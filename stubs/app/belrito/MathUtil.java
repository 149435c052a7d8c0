// Stands in for the document engine's MathUtil.
package app.belrito;

public class MathUtil {
    public static Object PRIME;
    public static boolean isEven(int value) { return false; }
    public static FloatRect rotate(FloatRect rect, float angle) { return null; }
    public static int toInt(Object value) { return 0; }
    public static FloatRect copy(FloatRect rect) { return null; }
    public static boolean isUnset(Object value) { return false; }
    public static int[] toInts(java.math.BigInteger value) { return null; }
    public static boolean isAtLeast(int[] words, Object prime) { return false; }
    public static void subtractFrom(Object prime, int[] words) { }
    public static void copyTo(int[] values, int[] table, int offset) { }
    public static boolean pointsEqual(long p1, long p2) { return false; }
    public static int nextPrime(int value) { return 0; }
}
