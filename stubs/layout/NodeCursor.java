// Stands in for the document engine's NodeCursor.
package layout;

public class NodeCursor {
    public NodeCursor parent;
    public DocNode node;
}
