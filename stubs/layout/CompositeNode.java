// Stands in for the document engine's CompositeNode.
package layout;

public class CompositeNode extends FieldChar {
    public void insertNode(TextNode node, TextNode reference, boolean flag) { }
    public boolean isHidden() { return false; }
    public Object getEndText() { return null; }
}
