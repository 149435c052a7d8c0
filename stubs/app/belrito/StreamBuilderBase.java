// Stands in for the document engine's StreamBuilderBase.
package app.belrito;

public class StreamBuilderBase {
    public Dimensions dimensions;
    public layout.StreamSource source;
    public StreamBuilderBase(layout.StreamSource a0, Dimensions a1) {}
    public Container buildStream() { return null; }
}
