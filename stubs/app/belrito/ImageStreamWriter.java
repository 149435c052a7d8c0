// Stands in for the document engine's ImageStreamWriter.
package app.belrito;

public class ImageStreamWriter {
    public ImageStreamWriter(ByteEmitter emitter) {}
    public void write(byte[] data, Object value, Object size) { }
    public void begin() { }
    public void beginBody() { }
    public void end() { }
}
