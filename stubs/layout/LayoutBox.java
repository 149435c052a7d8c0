// Stands in for the document engine's LayoutBox.
package layout;

public class LayoutBox extends LayoutItem {
    public LayoutItem firstChild;
    public boolean laidOut;
    public LayoutBox next;
    public int getOffset() { return 0; }
    public boolean isEmpty() { return false; }
    public int getTotalHeight() { return 0; }
}
