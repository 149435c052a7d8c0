// Stands in for the document engine's ImageInfo.
package app.belrito;

public class ImageInfo {
}
