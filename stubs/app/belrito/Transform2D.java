// Stands in for the document engine's Transform2D.
package app.belrito;

public class Transform2D extends Matrix {
    public float translateX;
    public float translateY;
    public Transform2D() {}
    public Transform2D(float a0, float a1, float a2, float a3, float a4, float a5) {}
    public static Transform2D between(Object a0, FloatRect a1) { return null; }
    public void translate(float a0, float a1, int a2) { }
    public void rotate(float a0, int a1) { }
    public void scale(float a0, float a1, int a2) { }
    public boolean isIdentity() { return false; }
    public void preConcat(int a0, Transform2D a1) { }
    public void concat(Transform2D a0) { }
    public Object matrix() { return null; }
    public FloatRect apply(FloatRect a0) { return null; }
    public static boolean sameScale(Transform2D a0, Transform2D a1) { return false; }
    public void translate(Transform2D a0) { }
    public Transform2D copy() { return null; }
    public void multiply(Transform2D a0) { }
}
