// Stands in for the document engine's LayerSink.
package app.belrito;

public class LayerSink {
    public void accept(layout.PathWriter writer) { }
}
