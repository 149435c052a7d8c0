// Stands in for the document engine's ShapeFactory.
package graphics;

public class ShapeFactory {
    public static app.belrito.RenderGroup create(app.belrito.Layer layer, boolean flag) { return null; }
}
