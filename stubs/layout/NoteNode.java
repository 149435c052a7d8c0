// Stands in for the document engine's NoteNode.
package layout;

public class NoteNode {
    public Object getNote() { return null; }
    public LayoutBlock findAncestor(int kind) { return null; }
}
