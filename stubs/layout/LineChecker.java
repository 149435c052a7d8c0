// Stands in for the document engine's LineChecker.
package layout;

public class LineChecker {
    public boolean overflows(LayoutBlock a0, int a1) { return false; }
}
