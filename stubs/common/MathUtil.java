// Stands in for the document engine's MathUtil.
package common;

public class MathUtil {
    public static boolean isOdd(int value) { return false; }
}
