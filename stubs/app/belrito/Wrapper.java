// Stands in for the document engine's Wrapper.
package app.belrito;

public class Wrapper {
    public ByteEmitter emitter;
    public PaintWriter paintWriter;
    public void log(int level, String message) { }
}
