// Stands in for the document engine's Cell.
package layout;

public class Cell {
    public CellBounds bounds;
    public Object extent;
    public void measure() { }
}
