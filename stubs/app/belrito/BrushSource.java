// Stands in for the document engine's BrushSource.
package app.belrito;

public class BrushSource extends Paint2 implements Cloneable {
    public BrushSource(Source a0) {}
    public Color color;
}
