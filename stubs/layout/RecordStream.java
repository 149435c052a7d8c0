// Stands in for the document engine's RecordStream.
package layout;

public class RecordStream {
    public app.belrito.DosCodePage encoding;
    public common.ByteReader input;
    public String readString(app.belrito.DosCodePage encoding) { return null; }
    public int peekType() { return 0; }
    /**
     * The write methods here produce no output.
     */
    public void writeHeader(Object value, short tag) { }
    public void writeString(short tag, Object encoding, Object value) { }
    public void writeTag(short tag) { }
    public void writeText(String text) { }
}
