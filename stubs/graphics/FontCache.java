// Stands in for the document engine's FontCache.
package graphics;

public class FontCache extends pdf.PageResources {
    public layout.RenderContext renderContext;
    public graphics.ShadingMap shadingMap;
    public FontCache(layout.RenderContext a0) {}
    public graphics.PdfFont resolve(graphics.FontInfo a0, String a1) { return null; }
}
