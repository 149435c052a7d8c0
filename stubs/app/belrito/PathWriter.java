// Stands in for the document engine's PathWriter.
package app.belrito;

public class PathWriter {
    public void append(String text) { }
    public void putMarker(byte value) { }
    public void writePoint(long point) { }
    public void putByte(byte value) { }
}
