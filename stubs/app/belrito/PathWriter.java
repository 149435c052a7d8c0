// Stands in for the document engine's PathWriter.
package app.belrito;

public class PathWriter {
    public void append(String a0) { }
    public void putMarker(byte a0) { }
    public void writePoint(long a0) { }
    public void putByte(byte a0) { }
}
