// Stands in for the document engine's ShapeElement.
package layout;

public class ShapeElement {
    public ShapeElementOwner owner;
}
