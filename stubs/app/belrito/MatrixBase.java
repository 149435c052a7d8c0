// Stands in for the document engine's MatrixBase.
package app.belrito;

public class MatrixBase {
    public void translate(float a0, float a1, int a2) { }
}
