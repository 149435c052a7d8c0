// Stands in for the document engine's LinearGradientPaint.
package app.belrito;

public class LinearGradientPaint extends Brush {
    public Source color;
    public LinearGradientPaint(FloatRect rect, Object startColor, Object endColor) {}
}
