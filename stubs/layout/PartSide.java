// Stands in for the document engine's PartSide.
package layout;

public class PartSide extends LayoutItem {
}
