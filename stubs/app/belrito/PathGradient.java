// Stands in for the document engine's PathGradient.
package app.belrito;

public class PathGradient extends Paint {
    public GradientStop[] stops;
}
