// Stands in for the document engine's NoteStore.
package layout;

public class NoteStore {
    public Replacement createSection(Object block, boolean flag) { return null; }
}
