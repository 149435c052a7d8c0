// Stands in for the document engine's ImageStreamWriter.
package app.belrito;

public class ImageStreamWriter {
    public ImageStreamWriter(ByteEmitter a0) {}
    public void write(byte[] a0, Object a1, Object a2) { }
    public void begin() { }
    public void beginBody() { }
    public void end() { }
}
