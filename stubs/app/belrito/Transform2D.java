// Stands in for the document engine's Transform2D.
package app.belrito;

public class Transform2D extends Matrix {
    public float translateX;
    public float translateY;
    public Transform2D() {}
    public Transform2D(float m00, float m01, float m10, float m11, float dx, float dy) {}
    public static Transform2D between(Object from, FloatRect to) { return null; }
    public void translate(float x, float y, int mode) { }
    public void rotate(float angle, int mode) { }
    public void scale(float scaleX, float scaleY, int mode) { }
    public boolean isIdentity() { return false; }
    public void preConcat(int mode, Transform2D transform) { }
    public void concat(Transform2D transform) { }
    public Object matrix() { return null; }
    public FloatRect apply(FloatRect rect) { return null; }
    public static boolean sameScale(Transform2D first, Transform2D second) { return false; }
    public void translate(Transform2D transform) { }
    public Transform2D copy() { return null; }
    public void multiply(Transform2D transform) { }
}
