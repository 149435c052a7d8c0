// Stands in for the document engine's NoteBase.
package layout;

public class NoteBase {
    public Replacer first;
    public MarkedRange next;
    public NoteBase(int a0, Object a1, DocxContext a2) {}
    public NoteNode getRoot() { return null; }
    public static NoteNode rootOf(Replacer a0) { return null; }
    public void detach() { }
    public boolean isEndnote() { return false; }
    public String formatNumber(int a0) { return null; }
    public void writeNote(Note a0) { }
}
