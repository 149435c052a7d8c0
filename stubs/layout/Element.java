// Stands in for the document engine's Element.
package layout;

public class Element extends ShapeElement {
}
