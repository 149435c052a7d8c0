// Stands in for the document engine's PathHandler.
package app.belrito;

public interface PathHandler {
    boolean addLines(SampleBatch a0);
    void finish(Layer a0);
}
