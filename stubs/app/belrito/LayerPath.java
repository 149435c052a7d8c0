// Stands in for the document engine's LayerPath.
package app.belrito;

public class LayerPath {
    public void accept(ChartLayer layer) { }
}
