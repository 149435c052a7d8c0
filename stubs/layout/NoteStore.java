// Stands in for the document engine's NoteStore.
package layout;

public class NoteStore {
    public Replacement createSection(Object a0, boolean a1) { return null; }
}
