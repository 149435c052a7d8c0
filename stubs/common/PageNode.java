// Stands in for the document engine's PageNode.
package common;

public class PageNode extends GroupNode {
    public PageNode(long a0, int a1, boolean a2) {}
}
