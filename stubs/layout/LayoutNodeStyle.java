// Stands in for the document engine's LayoutNodeStyle.
package layout;

public class LayoutNodeStyle {
    public boolean isCompact() { return false; }
}
