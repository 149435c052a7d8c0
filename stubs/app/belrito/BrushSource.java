// Stands in for the document engine's BrushSource.
package app.belrito;

public class BrushSource extends Brush implements Cloneable {
    public BrushSource(Source source) {}
    public Color color;
}
