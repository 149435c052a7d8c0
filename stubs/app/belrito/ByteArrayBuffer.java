// Stands in for the document engine's ByteArrayBuffer.
package app.belrito;

public class ByteArrayBuffer extends ByteStream {
    public ByteArrayBuffer(int a0) {}
    public long size() { return 0; }
    public void write(byte[] a0, int a1, int a2) { }
    public void release() { }
}
