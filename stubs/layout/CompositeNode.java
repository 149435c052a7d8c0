// Stands in for the document engine's CompositeNode.
package layout;

public class CompositeNode extends FieldChar {
    public void insertNode(TextNode a0, TextNode a1, boolean a2) { }
    public boolean isHidden() { return false; }
    public Object getEndText() { return null; }
}
