// Stands in for the document engine's Brush.
package app.belrito;

public class Brush extends Paint {
    public int kind;
    public boolean isEmpty() { return false; }
    public boolean isNone() { return false; }
}
