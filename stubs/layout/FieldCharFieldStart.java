// Stands in for the document engine's FieldCharFieldStart.
package layout;

public class FieldCharFieldStart {
    public FieldStart node;
}
