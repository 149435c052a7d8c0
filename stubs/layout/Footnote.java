// Stands in for the document engine's Footnote.
package layout;

public class Footnote extends MarkedRange {
    public Replacer end;
    public Replacer first;
    public NoteStore owner;
    public void detach() { }
    public FootnoteRoot getRoot() { return null; }
}
