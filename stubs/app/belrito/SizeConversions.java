// Stands in for the document engine's SizeConversions.
package app.belrito;

public class SizeConversions {
    public static Object toSize(int value) { return null; }
}
