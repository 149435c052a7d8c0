// Stands in for the document engine's Formats.
package app.belrito;

public class Formats {
    public static byte[] encodeImage(DimensionsStream a0, FontTable a1) { return null; }
    public static Object formatNumber(Object a0) { return null; }
    public static Object formatTransform(GradientPaintTransform a0) { return null; }
    public static String formatColor(Source a0) { return null; }
}
