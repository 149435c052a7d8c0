// Stands in for the document engine's PathHandler.
package app.belrito;

public interface PathHandler {
    boolean addLines(SampleBatch batch);
    void finish(Layer layer);
}
