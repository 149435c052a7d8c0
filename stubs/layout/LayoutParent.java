// Stands in for the document engine's LayoutParent.
package layout;

public class LayoutParent {
    public LayoutNode node;
}
