// Stands in for the document engine's ArraySupport.
package app.belrito;

public class ArraySupport {
    public static long convertSize(Object size) { return 0; }
    public static void checkNotNull(String value, String name) { }
    public static boolean isNotEmpty(Object value) { return false; }
    public static void fill(int start, int count, int[] array) { }
    public static void copy(int[] src, int srcPos, int[] dest, int destPos, int length) { }
    public static void requireNonNegative(int value, String name) { }
}
