// Stands in for the document engine's OutlineItem.
package graphics;

public class OutlineItem {
    public Destination destination;
    public int level;
    public OutlineItem() {}
}
