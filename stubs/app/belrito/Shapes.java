// Stands in for the document engine's Shapes.
package app.belrito;

public class Shapes {
    public static ByteShape rasterize(ShapeHolder a0, Object a1) { return null; }
}
