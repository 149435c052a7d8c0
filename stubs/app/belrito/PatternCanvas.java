// Stands in for the document engine's PatternCanvas.
package app.belrito;

public class PatternCanvas {
    public void draw(Object a0, Transform2D a1, Object a2, Object a3) { }
}
