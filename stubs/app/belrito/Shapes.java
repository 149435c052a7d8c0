// Stands in for the document engine's Shapes.
package app.belrito;

public class Shapes {
    public static ByteShape rasterize(ShapeHolder holder, Object value) { return null; }
}
