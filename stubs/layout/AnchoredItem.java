// Stands in for the document engine's AnchoredItem.
package layout;

public class AnchoredItem extends LayoutItem {
}
