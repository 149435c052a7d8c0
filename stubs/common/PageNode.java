// Stands in for the document engine's PageNode.
package common;

public class PageNode extends GroupNode {
    public PageNode(long size, int diff, boolean rtl) {}
}
