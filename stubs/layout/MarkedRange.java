// Stands in for the document engine's MarkedRange.
package layout;

public class MarkedRange extends NoteBase {
    public Object end;
    public Replacer first;
    public MarkedRange() { super(0, (Object) null, (DocxContext) null); }
}
