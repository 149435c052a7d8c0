// Stands in for the document engine's PaintRegistry.
package app.belrito;

public class PaintRegistry {
    public PaintRegistryGradients gradients;
    public PaintRegistryImages images;
    public SvgContext owner;
    public PaintRegistryPatterns patterns;
    public layout.XmlWriter writer;
    public PaintTable table;
    public PaintRegistry(SvgWriter writer, int value) {}
    public void writeStop(Object color, Object offset) { }
    public void writeImagePattern(Object data, Object mimeType, String key) { }
}
