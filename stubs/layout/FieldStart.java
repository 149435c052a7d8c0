// Stands in for the document engine's FieldStart.
package layout;

public class FieldStart extends PageBase {
    public byte[] data;
    public FieldStartFont font;
    public Object getParagraph() { return null; }
    public FormFieldData getFormFieldData() { return null; }
    public FieldStartReference getReference() { return null; }
}
