// Stands in for the document engine's PatternCanvas.
package app.belrito;

public class PatternCanvas {
    public void draw(Object source, Transform2D transform, Object value, Object target) { }
}
