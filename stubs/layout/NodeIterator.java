// Stands in for the document engine's NodeIterator.
package layout;

public class NodeIterator {
    public NodeIterator(NodeTree root, boolean reverse) {}
    /**
     * Always false, so iteration stops at once.
     */
    public boolean moveNext(boolean flag1, boolean flag2) { return false; }
    public DocNode current() { return null; }
    public boolean hasNext() { return false; }
    public DocNode next() { return null; }
    public boolean isFieldCode(CompositeNode node) { return false; }
    public void onNodeEvent(int depth) { }
    public NodeCursor cursor;
}
