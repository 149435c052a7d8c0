// Stands in for the document engine's GradientConverter.
package app.belrito;

public class GradientConverter {
    public static LinearGradient toLinear(PathGradient a0, FloatRect a1) { return null; }
}
