// Stands in for the document engine's Formats.
package app.belrito;

public class Formats {
    public static byte[] encodeImage(DimensionsStream stream, FontTable options) { return null; }
    public static Object formatNumber(Object value) { return null; }
    public static Object formatTransform(GradientPaintTransform transform) { return null; }
    public static String formatColor(Source color) { return null; }
}
