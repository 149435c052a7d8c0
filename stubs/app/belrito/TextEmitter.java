// Stands in for the document engine's TextEmitter.
package app.belrito;

public class TextEmitter extends ContentStream {
    public PathWriter bytes;
    public ByteEmitter traceSink;
    public TextEmitter(layout.RenderContext renderContext) {}
    public void emitPoint(long point) { }
    public void emit(String format, String arg) { }
    public void emitPair(String format, String first, String second) { }
}
