// Stands in for the document engine's RectTransform.
package app.belrito;

public class RectTransform extends PlotTransform {
    public FloatRect map(FloatRect rect) { return null; }
    public FloatRect apply(FloatRect rect) { return null; }
}
