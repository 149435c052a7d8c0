// Stands in for the document engine's GradientFill.
package app.belrito;

public class GradientFill extends Paint {
    public GradientStop[] stops;
    public Color startColor;
    public Color endColor;
    public Transform2D transform() { return null; }
}
