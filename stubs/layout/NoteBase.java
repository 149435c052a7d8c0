// Stands in for the document engine's NoteBase.
package layout;

public class NoteBase {
    public Replacer first;
    public MarkedRange next;
    /**
     * Ignores all three arguments and stores nothing.
     */
    public NoteBase(int noteReferenceElement, Object notes, DocxContext owner) {}
    public NoteNode getRoot() { return null; }
    public static NoteNode rootOf(Replacer replacer) { return null; }
    public void detach() { }
    public boolean isEndnote() { return false; }
    public String formatNumber(int value) { return null; }
    public void writeNote(Note note) { }
}
