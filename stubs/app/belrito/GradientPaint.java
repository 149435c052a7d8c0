// Stands in for the document engine's GradientPaint.
package app.belrito;

public class GradientPaint extends Brush {
    public GradientPaintBounds bounds;
    public Object endColor;
    public Object startColor;
    public GradientStop[] stops;
    public GradientPaintTransform getTransform() { return null; }
}
