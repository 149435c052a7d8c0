// Stands in for the document engine's ChainStateLastBlock.
package layout;

public class ChainStateLastBlock {
    public LayoutBlock chainHead;
    public PageLayoutHost getParent() { return null; }
}
