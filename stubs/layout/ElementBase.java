// Stands in for the document engine's ElementBase.
package layout;

public class ElementBase {
    public Object value;
    public ElementBase(String a0) {}
    public void readContent(RecordStream a0) { }
    public void writeContent(RecordStream a0) { }
    public int getTypeCode() { return 0; }
}
