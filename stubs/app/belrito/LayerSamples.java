// Stands in for the document engine's LayerSamples.
package app.belrito;

public class LayerSamples {
    public Object list;
}
