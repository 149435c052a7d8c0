// Stands in for the document engine's LayoutNodeDocumentAnchors.
package layout;

public class LayoutNodeDocumentAnchors {
    public Anchor resolve(LayoutBlock a0, boolean a1) { return null; }
}
