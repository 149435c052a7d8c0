// Stands in for the document engine's FieldContext.
package layout;

public class FieldContext {
    public FieldContextField field;
    public FieldContextSeparator getSeparator() { return null; }
}
