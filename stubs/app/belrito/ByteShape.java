// Stands in for the document engine's ByteShape.
package app.belrito;

public class ByteShape extends Paint2 {
    public byte[] data;
    public FloatRect viewport;
    public Transform2D transform() { return null; }
    public ByteShapeImage getImage() { return null; }
}
