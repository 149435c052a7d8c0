// Stands in for the document engine's GridLayout.
package layout;

import java.util.ArrayList;

/**
 * The constructor ignores its arguments, so cells and grid stay null.
 */
public class GridLayout {
    public ArrayList cells;
    public TableGrid grid;
    public GridLayout(LayoutContext context, Grid grid, LayoutOptions options) {}
    public int getColumnWeight(int columnIndex) { return 0; }
    public float measureSpan(int spanIndex, Cell item) { return 0; }
    public void place(Cell item) { }
    public void layoutChildren() { }
}
