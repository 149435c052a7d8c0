// Stands in for the document engine's BitmapShape.
package app.belrito;

public class BitmapShape extends Shape {
    public BitmapShape(byte[] a0, int a1) { super(0); }
}
