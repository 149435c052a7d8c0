// Stands in for the document engine's ImagePaint.
package app.belrito;

public class ImagePaint extends Brush {
}
