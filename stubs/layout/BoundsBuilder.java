// Stands in for the document engine's BoundsBuilder.
package layout;

public class BoundsBuilder {
    public BoundsBuilder() {}
    public void add(Bounds bounds) { }
    public void finish() { }
}
