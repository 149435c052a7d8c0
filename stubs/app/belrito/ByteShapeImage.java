// Stands in for the document engine's ByteShapeImage.
package app.belrito;

public class ByteShapeImage {
    public Object getMimeType() { return null; }
}
