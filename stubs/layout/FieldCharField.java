// Stands in for the document engine's FieldCharField.
package layout;

public class FieldCharField {
    public FieldCharFieldStart start;
}
