// Stands in for the document engine's GradientPaintBounds.
package app.belrito;

public class GradientPaintBounds {
    public Object x;
    public Object y;
    public Object getRight() { return null; }
}
