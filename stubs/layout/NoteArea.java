// Stands in for the document engine's NoteArea.
package layout;

public class NoteArea extends MeasuredColumnGroup {
    public LayoutNode first;
    public Replacer last;
}
