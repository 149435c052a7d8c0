// Stands in for the document engine's FieldStartReference.
package layout;

public class FieldStartReference {
    public RefMarker target;
}
