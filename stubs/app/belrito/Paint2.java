// Stands in for the document engine's Paint2.
package app.belrito;

public class Paint2 extends Paint {
    public int kind;
    public boolean isEmpty() { return false; }
    public boolean isNone() { return false; }
}
