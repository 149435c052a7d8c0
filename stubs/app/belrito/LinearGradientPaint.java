// Stands in for the document engine's LinearGradientPaint.
package app.belrito;

public class LinearGradientPaint extends Brush {
    public Source color;
    public LinearGradientPaint(FloatRect a0, Object a1, Object a2) {}
}
