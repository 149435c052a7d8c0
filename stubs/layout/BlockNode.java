// Stands in for the document engine's BlockNode.
package layout;

public class BlockNode extends LayoutNode {
    public Glyph firstInline;
    public LayoutNode next;
    public LayoutNode previous;
    public BoxStyle properties;
    public boolean allowsHyphenation() { return false; }
    public Object getLeftIndent() { return null; }
    public Object getRightIndent() { return null; }
    public boolean isSuppressed() { return false; }
    public int getFirstLineIndent() { return 0; }
}
