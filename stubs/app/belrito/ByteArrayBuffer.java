// Stands in for the document engine's ByteArrayBuffer.
package app.belrito;

public class ByteArrayBuffer extends ByteStream {
    public ByteArrayBuffer(int length) {}
    public long size() { return 0; }
    public void write(byte[] bytes, int offset, int length) { }
    public void release() { }
}
