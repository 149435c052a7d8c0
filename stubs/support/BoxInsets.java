// Stands in for the document engine's BoxInsets.
package support;

public class BoxInsets {
    public static BoxInsets of(int a0, Object a1, int a2, Object a3) { return null; }
}
