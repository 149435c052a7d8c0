// Stands in for the document engine's GridLayout.
package layout;

import java.util.ArrayList;

public class GridLayout {
    public ArrayList cells;
    public TableGrid grid;
    public GridLayout(LayoutContext a0, Grid a1, LayoutOptions a2) {}
    public int getColumnWeight(int a0) { return 0; }
    public float measureSpan(int a0, Cell a1) { return 0; }
    public void place(Cell a0) { }
    public void layoutChildren() { }
}
