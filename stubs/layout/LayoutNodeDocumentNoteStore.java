// Stands in for the document engine's LayoutNodeDocumentNoteStore.
package layout;

public class LayoutNodeDocumentNoteStore {
    public NoteBase firstNote;
    public Replacement createSection(LayoutBlock block, boolean flag) { return null; }
}
