// Stands in for the document engine's NodeTree.
package layout;

public class NodeTree {
    public NodeIterator iterator() { return null; }
}
