// Stands in for the document engine's LayoutItem.
package layout;

/**
 * Every method ignores its arguments: queries return 0, false or null, and attachTo, moveTo,
 * setParent and prepareForInsert change nothing.
 */
public class LayoutItem extends Spacer {
    public LayoutBlock next;
    public LayoutItem getNextSibling() { return null; }
    public int getHeight() { return 0; }
    public int getBottom() { return 0; }
    public int getKind() { return 0; }
    public LayoutItem nextItem() { return null; }
    public void attachTo(LayoutBlock block) { }
    public BlockHost getHost() { return null; }
    public void moveTo(LayoutBlock block) { }
    public int getTopOffset() { return 0; }
    public int getAscent() { return 0; }
    public int getTrailingSize() { return 0; }
    public int getType() { return 0; }
    public void setParent(LayoutBlock parent) { }
    public boolean needsUpdate() { return false; }
    public LayoutItem getPrevSibling() { return null; }
    public Object getPage() { return null; }
    public int getTop() { return 0; }
    public LayoutItem getNext() { return null; }
    public Object getGroupId() { return null; }
    public LayoutItemSettings getSettings() { return null; }
    public LayoutBlock getBlock() { return null; }
    public LayoutItem getAnchorPart() { return null; }
    public static long locate(MeasuredColumnGroup group, int index, boolean flag) { return 0; }
    public boolean isFirstFragment() { return false; }
    public void prepareForInsert() { }
    public boolean addFlags(int flags) { return false; }
}
