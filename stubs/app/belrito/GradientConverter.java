// Stands in for the document engine's GradientConverter.
package app.belrito;

public class GradientConverter {
    public static LinearGradient toLinear(PathGradient paint, FloatRect shapeBounds) { return null; }
}
