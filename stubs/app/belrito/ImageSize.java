// Stands in for the document engine's ImageSize.
package app.belrito;

public class ImageSize {
    public float height;
    public float width;
}
