// Stands in for the document engine's LineChecker.
package layout;

public class LineChecker {
    public boolean overflows(LayoutBlock rowCell, int rowHeight) { return false; }
}
