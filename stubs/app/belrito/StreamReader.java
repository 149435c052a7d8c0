// Stands in for the document engine's StreamReader.
package app.belrito;

public class StreamReader {
    public StreamReaderStream stream;
    public int readUnsignedShort() { return 0; }
    public Object readInt() { return null; }
    public short readShort() { return 0; }
}
