// Stands in for the document engine's MeasuredColumnGroup.
package layout;

public class MeasuredColumnGroup extends LayoutItem {
    public Frame owner;
    public boolean isPositioned() { return false; }
}
