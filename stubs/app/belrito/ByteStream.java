// Stands in for the document engine's ByteStream.
package app.belrito;

public class ByteStream {
    public void setPosition(long position) { }
    public long getLength() { return 0; }
    public void write(byte value) { }
    public long getPosition() { return 0; }
    public void close() { }
    public int readByte() { return 0; }
    public long seek(int origin, long count) { return 0; }
    public int read(byte[] b, int off, int len) { return 0; }
}
