// Stands in for the document engine's LayoutBounds.
package layout;

public class LayoutBounds {
}
