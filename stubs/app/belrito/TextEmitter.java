// Stands in for the document engine's TextEmitter.
package app.belrito;

public class TextEmitter extends ContentStream {
    public PathWriter bytes;
    public ByteEmitter traceSink;
    public TextEmitter(layout.RenderContext a0) {}
    public void emitPoint(long a0) { }
    public void emit(String a0, String a1) { }
    public void emitPair(String a0, String a1, String a2) { }
}
