// Stands in for the document engine's Registry.
package graphics;

public class Registry {
    public IntMap entries;
    public GlyphMetrics fallback;
    public void addDestination(ResourceEvent a0, Destination a1) { }
    public void addItem(OutlineItem a0) { }
}
