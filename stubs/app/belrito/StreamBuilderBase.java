// Stands in for the document engine's StreamBuilderBase.
package app.belrito;

public class StreamBuilderBase {
    public Dimensions mediaBox;
    public layout.StreamSource op;
    public StreamBuilderBase(layout.StreamSource a0, Dimensions a1) {}
    public Container buildStream() { return null; }
}
