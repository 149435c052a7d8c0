// Stands in for the document engine's MatrixBase.
package app.belrito;

public class MatrixBase {
    public void translate(float x, float y, int mode) { }
}
