// Stands in for the document engine's StreamBuilderBase.
package app.belrito;

public class StreamBuilderBase {
    public Dimensions dimensions;
    public layout.StreamSource source;
    public StreamBuilderBase(layout.StreamSource source, Dimensions dimensions) {}
    public Container buildStream() { return null; }
}
