// Stands in for the document engine's NodeBase.
package layout;

public class NodeBase {
    public NodeBase() {}
    public int getNodeKind() { return 0; }
}
