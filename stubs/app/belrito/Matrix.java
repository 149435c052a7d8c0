// Stands in for the document engine's Matrix.
package app.belrito;

public class Matrix extends MatrixBase {
    public Object m00;
    public Object m01;
    public Object m10;
    public Object m11;
    public Matrix() {}
    public Matrix(Object a0, Object a1, Object a2, Object a3, float a4, float a5) {}
    public void combine(int a0, Transform2D a1) { }
    public long mapPoint(long a0) { return 0; }
    public FloatRect mapRect(FloatRect a0) { return null; }
    public void applyTranslate(float a0, float a1, int a2) { }
    public void applyScale(float a0, float a1, int a2) { }
    public void concat(int a0, Matrix a1) { }
    public Matrix copy() { return null; }
    public static Transform2D between(FloatRect a0, Object a1) { return null; }
    public void translate(float a0, float a1) { }
    public void scale(float a0, float a1) { }
    public Object transformPoint(long a0) { return null; }
}
