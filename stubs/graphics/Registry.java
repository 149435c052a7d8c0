// Stands in for the document engine's Registry.
package graphics;

public class Registry {
    public IntMap entries;
    public GlyphMetrics fallback;
    public void addDestination(ResourceEvent resource, Destination destination) { }
    public void addItem(OutlineItem item) { }
}
