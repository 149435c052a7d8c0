// Stands in for the document engine's ShadingFunction.
package app.belrito;

public class ShadingFunction {
    public static ShadingFunction create(GradientFill fill, int[] values) { return null; }
}
