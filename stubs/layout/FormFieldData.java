// Stands in for the document engine's FormFieldData.
package layout;

public class FormFieldData {
    public FormFieldProperties properties;
    public Object getDefinition() { return null; }
}
