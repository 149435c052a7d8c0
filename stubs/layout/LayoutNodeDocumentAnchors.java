// Stands in for the document engine's LayoutNodeDocumentAnchors.
package layout;

public class LayoutNodeDocumentAnchors {
    public Anchor resolve(LayoutBlock node, boolean flag) { return null; }
}
