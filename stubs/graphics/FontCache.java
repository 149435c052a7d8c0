// Stands in for the document engine's FontCache.
package graphics;

public class FontCache extends pdf.PageResources {
    public layout.RenderContext renderContext;
    public graphics.ShadingMap shadingMap;
    public FontCache(layout.RenderContext renderContext) {}
    public graphics.PdfFont resolve(graphics.FontInfo font, String text) { return null; }
}
