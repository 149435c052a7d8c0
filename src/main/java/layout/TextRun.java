/*
 * Reads and writes a text-bearing element in a record stream; getTypeCode returns 51, the same tag
 * that writeContent emits before the text.
 */
package layout;

import app.belrito.DosCodePage;

public final class TextRun
        extends ElementBase {
    public String text;

    @Override
    public final void readContent(RecordStream reader) {
        this.text = reader.readString(reader.encoding);
        // A following record of type 47 is skipped, and the base element content is read after it.
        if (reader.peekType() == 47) {
            reader.input.skip();
            super.readContent(reader);
        }
    }

    @Override
    public final void writeContent(RecordStream writer) {
        // Writes header 22, the value as string record 62 in code page 1200, then tag 51 followed
        // by the text.
        writer.writeHeader(this.value, (short) 22);
        writer.writeString((short) 62, DosCodePage.forCodePage(1200), this.value);
        writer.writeTag((short) 51);
        writer.writeText(this.text);
    }

    @Override
    public final int getTypeCode() {
        return 51;
    }

    public TextRun(String prefix) {
        super(prefix);
    }
}
