// Stands in for the document engine's ElementBase.
package layout;

public class ElementBase {
    public Object value;
    public ElementBase(String prefix) {}
    public void readContent(RecordStream reader) { }
    public void writeContent(RecordStream writer) { }
    public int getTypeCode() { return 0; }
}
