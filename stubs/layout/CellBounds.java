// Stands in for the document engine's CellBounds.
package layout;

public class CellBounds {
    public int width;
}
