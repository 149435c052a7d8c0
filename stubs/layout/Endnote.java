// Stands in for the document engine's Endnote.
package layout;

public class Endnote {
    public Replacer first;
    public NoteStore owner;
}
