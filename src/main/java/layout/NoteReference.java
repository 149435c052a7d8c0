/*
 * Writes footnotes or endnotes as WordprocessingML elements through the owning DocxContext's
 * XmlWriter. The constructor picks the note collection: element code 1 selects the document's
 * endnotes, and any other value selects its footnotes.
 */
package layout;

public final class NoteReference
        extends NoteBase {
    public final DocxContext owner;

    public NoteReference(int noteReferenceElement, DocxContext owner) {
        super(noteReferenceElement, noteReferenceElement == 1 ? owner.document.endnotes : owner.document.footnotes, owner);
        this.owner = owner;
    }

    @Override
    public final String formatNumber(int value) {
        return WordEnums.NUMBER_FORMAT.toName(value, "");
    }

    @Override
    public final void writeNote(Note note) {
        // A null note writes nothing. Otherwise the note type goes into w:type through the endnote
        // or footnote type table, and the note writes its own content before the element is
        // closed.
        if (note == null) {
            return;
        }
        DocxContext ctx = this.owner;
        XmlWriter xw = ctx.writer;
        xw.startElement(this.isEndnote() ? "w:endnote" : "w:footnote");
        xw.writeAttribute("w:type", (this.isEndnote() ? WordEnums.ENDNOTE_TYPE : WordEnums.FOOTNOTE_TYPE).toName(note.type, ""), "normal");
        note.write(ctx);
        xw.endElement(false);
    }
}
