// Stands in for the document engine's ImageRegistry.
package app.belrito;

public class ImageRegistry {
    public static ImageSize getSize(Object imageId) { return null; }
}
