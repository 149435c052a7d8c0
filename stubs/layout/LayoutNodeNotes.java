// Stands in for the document engine's LayoutNodeNotes.
package layout;

public class LayoutNodeNotes {
    public Replacer first;
    public Object last;
    public boolean isEmpty() { return false; }
}
