// Stands in for the document engine's PaintRegistry.
package app.belrito;

public class PaintRegistry {
    public PaintRegistryGradients gradients;
    public PaintRegistryImages images;
    public SvgContext owner;
    public PaintRegistryPatterns patterns;
    public layout.XmlWriter writer;
    public PaintTable table;
    public PaintRegistry(SvgWriter a0, int a1) {}
    public void writeStop(Object a0, Object a1) { }
    public void writeImagePattern(Object a0, Object a1, String a2) { }
}
