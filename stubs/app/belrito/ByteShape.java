// Stands in for the document engine's ByteShape.
package app.belrito;

public class ByteShape extends Brush {
    public byte[] data;
    public FloatRect viewport;
    public Transform2D transform() { return null; }
    public ByteShapeImage getImage() { return null; }
}
