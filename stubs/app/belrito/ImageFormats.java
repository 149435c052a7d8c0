// Stands in for the document engine's ImageFormats.
package app.belrito;

public class ImageFormats {
    public static Object extension(int format) { return null; }
    public static Object mimeType(int format) { return null; }
}
