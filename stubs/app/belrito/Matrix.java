// Stands in for the document engine's Matrix.
package app.belrito;

public class Matrix extends MatrixBase {
    public Object m00;
    public Object m01;
    public Object m10;
    public Object m11;
    public Matrix() {}
    public Matrix(Object m00, Object m01, Object m10, Object m11, float dx, float dy) {}
    public void combine(int mode, Transform2D transform) { }
    public long mapPoint(long point) { return 0; }
    public FloatRect mapRect(FloatRect rect) { return null; }
    public void applyTranslate(float x, float y, int mode) { }
    public void applyScale(float scaleX, float scaleY, int mode) { }
    public void concat(int mode, Matrix matrix) { }
    public Matrix copy() { return null; }
    public static Transform2D between(FloatRect from, Object to) { return null; }
    public void translate(float x, float y) { }
    public void scale(float scaleX, float scaleY) { }
    public Object transformPoint(long point) { return null; }
}
