// Stands in for the document engine's LayoutElement.
package layout;

public interface LayoutElement {
}
