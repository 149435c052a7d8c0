// Stands in for the document engine's NodeVisitor.
package visiting;

public class NodeVisitor {
    public Object visitTextNode(layout.TextNode node) { return null; }
}
