// Stands in for the document engine's LayoutNode.
package layout;

import java.util.ArrayList;

/**
 * The constructor sets no fields, and every method returns a fixed value or does nothing;
 * setHeight leaves the height field alone and getHeight returns 0 whatever it holds. The
 * firstChild, laidOut and next fields hide the same-named LayoutBox fields, so a value written
 * through a LayoutBox reference is not seen through a LayoutNode reference, and the reverse.
 */
public class LayoutNode extends LayoutBox {
    public LayoutBox bottomBox;
    public int cachedHeight;
    public Object cachedLayout;
    public boolean continued;
    public LayoutItem firstChild;
    public LayoutBlock head;
    public int height;
    public LayoutInfo info;
    public LayoutItem item;
    public boolean laidOut;
    public ContainerPart last;
    public LayoutItem lastChild;
    public LayoutItem lastPart;
    public Replacement leader;
    public Replacement leadingReplacement;
    public Object next;
    public LayoutNodeNotes notes;
    public int offset;
    public ChainState owner;
    public int pageTop;
    public ChainState parent;
    public LayoutNode prev;
    public BoxStyle properties;
    public common.RenderNode renderNode;
    public LayoutBlock rowHead;
    public boolean skipIfEmpty;
    public int spacing;
    public int top;
    public LayoutBox topBox;
    public Replacement trailingReplacement;
    public int width;
    public int x;
    public int y;
    public LayoutNode() {}
    public boolean isEmpty() { return false; }
    public int getHeight() { return 0; }
    public void setTarget(Object target) { }
    public LayoutBlock[] cloneRow() { return null; }
    public void attachTo(PageLayoutHost host) { }
    public boolean isValid() { return false; }
    public boolean isStandalone() { return false; }
    public int getRight() { return 0; }
    public boolean isRightAligned() { return false; }
    public boolean isDetached() { return false; }
    public boolean isFixed() { return false; }
    public LayoutNode getGroupHead() { return null; }
    public void setHeight(int height) { }
    public int getColumnIndex() { return 0; }
    public int getBottom() { return 0; }
    public LayoutItem getFirstItem() { return null; }
    public LayoutItem findFirstChanged() { return null; }
    public LayoutItem findLastChanged(Object value) { return null; }
    public LayoutNodeStyle getStyle() { return null; }
    public LayoutNodeDocument getDocument() { return null; }
    public LayoutItem findContentBefore(LayoutItem item) { return null; }
    public PageLayoutHost getPage() { return null; }
    public boolean isReflowable() { return false; }
    public void moveTo(LayoutItem item, Spacer position) { }
    public ArrayList collectItemsFrom(Object value, LayoutItem item) { return null; }
    public void remove() { }
    public int getAbsoluteX() { return 0; }
    public ArrayList getNoteNodes() { return null; }
    public int getUsedHeight() { return 0; }
    public LayoutBlock createNext() { return null; }
    public LayoutBlock getFollowing(boolean flag) { return null; }
    public LayoutBlock getNextBlock() { return null; }
    public Object collectParts(Object first, Object second) { return null; }
    public int getTop() { return 0; }
    public LayoutBlock nextInChain(boolean flag) { return null; }
    public void setParent(Object parent) { }
    public Object getPrevious() { return null; }
    public boolean isChained() { return false; }
    public boolean isInChain() { return false; }
    public LayoutBlock previousInChain(boolean flag) { return null; }
    public LayoutItem getLastPart() { return null; }
    public ArrayList getParts() { return null; }
    public boolean startsHost() { return false; }
    public int getNodeType() { return 0; }
    public Spacer getChainEnd() { return null; }
    public boolean isStretchable() { return false; }
    public int getBaseline() { return 0; }
    public int getTrailingSize() { return 0; }
    public LayoutInfo getLayoutInfo() { return null; }
    public void setLayoutInfo(LayoutInfo info) { }
    public LayoutItem getNextSibling() { return null; }
    public LayoutItem getPrevSibling() { return null; }
    public int getType() { return 0; }
    public common.RenderNode createLayoutResult() { return null; }
}
