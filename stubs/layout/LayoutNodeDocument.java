// Stands in for the document engine's LayoutNodeDocument.
package layout;

/**
 * Every getter returns null, and beginChange does nothing.
 */
public class LayoutNodeDocument {
    public LayoutNodeDocumentCaret caret;
    public LayoutNodeDocumentAnchors getAnchors() { return null; }
    public LayoutNodeDocumentSettings getSettings() { return null; }
    public void beginChange() { }
    public LayoutNodeDocumentNoteStore getNoteStore() { return null; }
    public LayoutNodeDocumentBody getBody() { return null; }
}
