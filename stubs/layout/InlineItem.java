// Stands in for the document engine's InlineItem.
package layout;

public class InlineItem extends AnchoredItem {
    public boolean isAnchored() { return false; }
    public InlineItemPlacement getPlacement() { return null; }
}
