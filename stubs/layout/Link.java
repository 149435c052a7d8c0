// Stands in for the document engine's Link.
package layout;

public class Link extends GlyphRun {
    public LayoutNode node;
    public Object getGroupId() { return null; }
}
