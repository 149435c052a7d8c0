// Stands in for the document engine's Spacer.
package layout;

import java.util.ArrayList;

public class Spacer extends AnchorHolder {
    public int extent;
    public LayoutItem firstChild;
    public boolean laidOut;
    public LayoutItem lastChild;
    public PageLayoutHost next;
    public int offset;
    public ChainState owner;
    public Container parent;
    public PageLayoutHost previous;
    public LayoutBlock reference;
    public app.belrito.RenderGroup renderNode;
    public int width;
    public Spacer() {}
    /**
     * Every getter here returns null, false or 0, and addChild, removeChild, splitAt, merge and
     * recycle have empty bodies, so the fields change only when set directly.
     */
    public ViewOptions getOptions() { return null; }
    public int getSize() { return 0; }
    public boolean hasPending() { return false; }
    public boolean isEmpty() { return false; }
    public void prepare() { }
    public Object getAvailableWidth() { return null; }
    public int getStartY(boolean flag) { return 0; }
    public int getLimitY(boolean flag) { return 0; }
    public boolean isValid() { return false; }
    public void merge(LayoutBlock node) { }
    public LayoutInfo getLayoutInfo() { return null; }
    public void setLayoutInfo(LayoutInfo info) { }
    public SpacerSettings getSettings() { return null; }
    public int getType() { return 0; }
    public long getLocalLocation() { return 0; }
    public SpacerRoot getRoot() { return null; }
    public void recycle() { }
    public ArrayList getChildren(LayoutBlock block, Object value) { return null; }
    public boolean invalidate(int key) { return false; }
    public PageView getView() { return null; }
    public void getContext() { }
    public Object getBounds() { return null; }
    public boolean isFirstFragment() { return false; }
    public boolean isAttached() { return false; }
    public long getLocation() { return 0; }
    public boolean isLastFragment() { return false; }
    public int getContentStart() { return 0; }
    public int getContentEnd() { return 0; }
    public void addChild(LayoutItem item) { }
    public void removeChild(LayoutItem item, boolean flag) { }
    public void splitAt(LayoutItem item, Spacer host) { }
    public void clearRenderNode() { }
    public app.belrito.RenderGroup buildRenderNode() { return null; }
}
