// Stands in for the document engine's ShadingFunction.
package app.belrito;

public class ShadingFunction {
    public static ShadingFunction create(GradientFill a0, int[] a1) { return null; }
}
