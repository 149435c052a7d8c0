// Stands in for the document engine's GradientCache.
package app.belrito;

public class GradientCache {
    public LinearGradient intern(LinearGradient paint) { return null; }
}
