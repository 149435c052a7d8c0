// Stands in for the document engine's DimensionsStream.
package app.belrito;

public class DimensionsStream {
    public void seek(long position) { }
}
