// Stands in for the document engine's StreamReaderStream.
package app.belrito;

public class StreamReaderStream {
    public int readByte() { return 0; }
}
