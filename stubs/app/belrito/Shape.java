// Stands in for the document engine's Shape.
package app.belrito;

public class Shape extends Brush {
    public Object clip;
    public Brush fill;
    public Object path;
    public Style stroke;
    public Matrix transform;
    public Shape(int kind) {}
    public long getLast() { return 0; }
    public long getFirst() { return 0; }
    public PathBase copy() { return null; }
    public void clear() { }
    public void transform(Matrix matrix) { }
    public boolean accept(PathHandler handler) { return false; }
}
