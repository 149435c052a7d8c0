// Stands in for the document engine's BoxStyle.
package layout;

public class BoxStyle {
    public BoxStyleEdges getEdges() { return null; }
    public BoxStyleSeparator getSeparator() { return null; }
    public BoxStyleFrame getFrame(boolean flag) { return null; }
    public boolean ignoresIndent() { return false; }
}
