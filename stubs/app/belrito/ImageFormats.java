// Stands in for the document engine's ImageFormats.
package app.belrito;

public class ImageFormats {
    public static Object extension(int a0) { return null; }
    public static Object mimeType(int a0) { return null; }
}
