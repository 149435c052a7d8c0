// Stands in for the document engine's PathGradientPaint.
package app.belrito;

public class PathGradientPaint extends Brush {
    public ColorStop[] stops;
}
