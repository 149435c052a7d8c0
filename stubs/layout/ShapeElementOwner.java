// Stands in for the document engine's ShapeElementOwner.
package layout;

public class ShapeElementOwner {
    public ShapeElementOwnerOptions options;
}
