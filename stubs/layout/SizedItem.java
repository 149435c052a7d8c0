// Stands in for the document engine's SizedItem.
package layout;

public class SizedItem extends WrapNode {
    public int getExtent() { return 0; }
}
