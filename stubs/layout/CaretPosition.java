// Stands in for the document engine's CaretPosition.
package layout;

public class CaretPosition {
    public LayoutBlock block;
}
