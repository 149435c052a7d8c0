// Stands in for the document engine's PaintRegistryImages.
package app.belrito;

public class PaintRegistryImages extends PaintRegistryPatterns {
    public IndexedMap entries;
    public String getId(Brush paint) { return null; }
}
