// Stands in for the document engine's IntMap.
package graphics;

public class IntMap {
    public GlyphMetrics get(int key) { return null; }
}
