// Stands in for the document engine's PaintRegistryPatterns.
package app.belrito;

public class PaintRegistryPatterns {
    public IndexedMap entries;
    public String getId(Brush a0) { return null; }
}
