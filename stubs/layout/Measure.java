// Stands in for the document engine's Measure.
package layout;

public class Measure extends Position {
    public Holder holder;
    public LayoutParent parent;
    public int getMode() { return 0; }
}
