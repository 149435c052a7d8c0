// Stands in for the document engine's GradientPaintTransform.
package app.belrito;

public class GradientPaintTransform {
    public boolean isIdentity() { return false; }
}
