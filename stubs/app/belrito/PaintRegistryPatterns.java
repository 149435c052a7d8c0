// Stands in for the document engine's PaintRegistryPatterns.
package app.belrito;

public class PaintRegistryPatterns {
    public IndexedMap entries;
    public String getId(Brush paint) { return null; }
}
