// Stands in for the document engine's LayoutSpan.
package layout;

public class LayoutSpan {
    public LayoutSpan(int type) {}
    public boolean allowsBreak() { return false; }
    public int getWidth() { return 0; }
}
