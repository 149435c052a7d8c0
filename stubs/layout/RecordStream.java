// Stands in for the document engine's RecordStream.
package layout;

public class RecordStream {
    public app.belrito.DosCodePage encoding;
    public common.ByteReader input;
    public String readString(app.belrito.DosCodePage a0) { return null; }
    public int peekType() { return 0; }
    public void writeHeader(Object a0, short a1) { }
    public void writeString(short a0, Object a1, Object a2) { }
    public void writeTag(short a0) { }
    public void writeText(String a0) { }
}
