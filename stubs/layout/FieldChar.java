// Stands in for the document engine's FieldChar.
package layout;

/**
 * Each accessor returns 0 or null, whatever the fields hold.
 */
public class FieldChar extends FieldCodeRun {
    public Object dirty;
    public int fieldType;
    public Object locked;
    public Object runProperties;
    public int getCharType() { return 0; }
    public FieldContext getFieldContext() { return null; }
    public int getNodeType() { return 0; }
    public Object getParentNode() { return null; }
    public FieldCharField getField() { return null; }
}
