// Stands in for the document engine's ResourceStream.
package app.belrito;

public class ResourceStream {
    public void close() { }
}
