// Stands in for the document engine's InlineNode.
package layout;

/**
 * The constructor ignores document and style, so the style field stays null.
 */
public class InlineNode extends OpaqueNode {
    public InlineNodeStyle style;
    public InlineNode(DocumentModel document, Style style) {}
    public DocumentModel getDocument() { return null; }
    public TextNode cloneNode(boolean flag) { return null; }
    public CompositeNode getParent() { return null; }
    public boolean isHidden() { return false; }
    public boolean acceptVisitor(visiting.NodeVisitor visitor) { return false; }
    public int getNodeType() { return 0; }
    public String getText() { return null; }
}
