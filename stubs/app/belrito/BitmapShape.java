// Stands in for the document engine's BitmapShape.
package app.belrito;

public class BitmapShape extends Shape {
    public BitmapShape(byte[] source, int value) { super(0); }
}
