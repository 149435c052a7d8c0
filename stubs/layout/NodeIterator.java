// Stands in for the document engine's NodeIterator.
package layout;

public class NodeIterator {
    public NodeIterator(NodeTree a0, boolean a1) {}
    public boolean moveNext(boolean a0, boolean a1) { return false; }
    public DocNode current() { return null; }
    public boolean hasNext() { return false; }
    public DocNode next() { return null; }
    public boolean isFieldCode(CompositeNode a0) { return false; }
    public void onNodeEvent(int a0) { }
    public NodeCursor cursor;
}
