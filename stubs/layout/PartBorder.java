// Stands in for the document engine's PartBorder.
package layout;

public class PartBorder extends LayoutItem {
}
