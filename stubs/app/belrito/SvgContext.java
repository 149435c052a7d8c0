// Stands in for the document engine's SvgContext.
package app.belrito;

public class SvgContext {
    public RenderOptions context;
    public layout.Renderable encoder;
    public ErrorLog errorSink;
    public DefaultFontProvider fontProvider;
    public layout.XmlWriter writer;
    public SvgContext(layout.XmlWriter xmlWriter, RenderOptions renderOptions, int kind) {}
    public FontUsage[] getFontUsages() { return null; }
    public String fontId(FontFace font) { return null; }
    public layout.Renderable createEncoder() { return null; }
    public String saveResource(String name, byte[] data, boolean flag) { return null; }
    public void drawText(String text, FontFace font, boolean flag) { }
    public void writeDocument() { }
    public String cacheImage(byte[] bytes, ByteArrayBuffer buffer) { return null; }
}
