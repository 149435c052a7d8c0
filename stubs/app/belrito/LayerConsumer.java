// Stands in for the document engine's LayerConsumer.
package app.belrito;

public class LayerConsumer {
    public void accept(Layer layer) { }
}
