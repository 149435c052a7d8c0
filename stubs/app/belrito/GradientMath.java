// Stands in for the document engine's GradientMath.
package app.belrito;

public class GradientMath {
    public static long[] extent(GradientFill fill) { return null; }
}
