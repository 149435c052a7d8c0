// Stands in for the document engine's ImageSource.
package app.belrito;

public class ImageSource {
    public ImageSource(ByteShape image) {}
    public void close() { }
}
