// Stands in for the document engine's ArraySupport.
package app.belrito;

public class ArraySupport {
    public static long convertSize(Object a0) { return 0; }
    public static void checkNotNull(String a0, String a1) { }
    public static boolean isNotEmpty(Object a0) { return false; }
    public static void fill(int a0, int a1, int[] a2) { }
    public static void copy(int[] a0, int a1, int[] a2, int a3, int a4) { }
    public static void requireNonNegative(int a0, String a1) { }
}
