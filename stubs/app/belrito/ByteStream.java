// Stands in for the document engine's ByteStream.
package app.belrito;

public class ByteStream {
    public void setPosition(long a0) { }
    public long getLength() { return 0; }
    public void write(byte a0) { }
    public long getPosition() { return 0; }
    public void close() { }
    public int readByte() { return 0; }
    public long seek(int a0, long a1) { return 0; }
    public int read(byte[] a0, int a1, int a2) { return 0; }
}
