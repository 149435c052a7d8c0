// Stands in for the document engine's RectTransform.
package app.belrito;

public class RectTransform extends PlotTransform {
    public FloatRect map(FloatRect a0) { return null; }
    public FloatRect apply(FloatRect a0) { return null; }
}
