// Stands in for the document engine's ShapeElementOwnerOptions.
package layout;

public class ShapeElementOwnerOptions {
    public boolean isLegacy() { return false; }
}
