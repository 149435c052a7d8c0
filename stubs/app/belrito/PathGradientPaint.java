// Stands in for the document engine's PathGradientPaint.
package app.belrito;

public class PathGradientPaint extends Paint2 {
    public ColorStop[] stops;
}
