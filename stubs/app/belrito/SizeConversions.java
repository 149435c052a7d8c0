// Stands in for the document engine's SizeConversions.
package app.belrito;

public class SizeConversions {
    public static Object toSize(int a0) { return null; }
}
