// Stands in for the document engine's FieldRecord.
package layout;

public class FieldRecord {
    public Object parent;
    public Object getParagraph() { return null; }
}
