// Stands in for the document engine's PaintRegistryGradients.
package app.belrito;

public class PaintRegistryGradients extends PaintRegistryImages {
    public IndexedMap entries;
    public String getId(Brush paint) { return null; }
}
