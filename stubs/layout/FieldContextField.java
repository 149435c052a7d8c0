// Stands in for the document engine's FieldContextField.
package layout;

public class FieldContextField {
    public FieldRecord end;
    public FieldStart start;
    public Object getCode() { return null; }
}
