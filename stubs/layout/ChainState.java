// Stands in for the document engine's ChainState.
package layout;

import java.util.ArrayList;

public class ChainState extends Container {
    public PageSetup config;
    public LayoutBlock firstBlock;
    public PageLayoutHost firstHost;
    public PageLayoutHost lastHost;
    public PageLayoutHost leftEdge;
    public ChainState next;
    public ChainState parentChain;
    public Container prevContainer;
    public LayoutBlock row;
    public long measure(int kind, Object availableWidth) { return 0; }
    public boolean isBalanced() { return false; }
    public ChainStateStyle getStyle() { return null; }
    public void insertAfter(LayoutBlock chainHeadNode, Object value, LayoutBlock piece, boolean flag) { }
    public ContainerPartMargins getMargins() { return null; }
    public int getInsets(int index, boolean reversed) { return 0; }
    public boolean needsInvalidation() { return false; }
    public static boolean isCompatible(PageSetup parentSetup, PageSetup setup) { return false; }
    public ViewOptions getOptions() { return null; }
    public void updateLinks() { }
}
