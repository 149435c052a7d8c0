// Stands in for the document engine's BoxInsets.
package support;

public class BoxInsets {
    public static BoxInsets of(int left, Object top, int right, Object bottom) { return null; }
}
