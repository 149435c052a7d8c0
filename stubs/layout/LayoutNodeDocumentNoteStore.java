// Stands in for the document engine's LayoutNodeDocumentNoteStore.
package layout;

public class LayoutNodeDocumentNoteStore {
    public NoteBase firstNote;
    public Replacement createSection(LayoutBlock a0, boolean a1) { return null; }
}
