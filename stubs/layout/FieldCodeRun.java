// Stands in for the document engine's FieldCodeRun.
package layout;

/**
 * Each field-kind test returns false.
 */
public class FieldCodeRun extends FieldEnd {
    public boolean isHyperlink() { return false; }
    public boolean isPageRef() { return false; }
    public boolean isRef() { return false; }
    public boolean isSequence() { return false; }
    public boolean isToc() { return false; }
    public boolean isInclude() { return false; }
    public boolean isFormField() { return false; }
}
