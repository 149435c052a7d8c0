// Stands in for the document engine's ImageEncoder.
package app.belrito;

public class ImageEncoder {
    public static byte[] encode(ImagePaint paint) { return null; }
}
