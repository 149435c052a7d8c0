// Stands in for the document engine's SvgContext.
package app.belrito;

public class SvgContext {
    public RenderOptions context;
    public layout.Renderable encoder;
    public ErrorLog errorSink;
    public DefaultFontProvider fontProvider;
    public layout.XmlWriter writer;
    public SvgContext(layout.XmlWriter a0, RenderOptions a1, int a2) {}
    public FontUsage[] getFontUsages() { return null; }
    public String fontId(FontFace a0) { return null; }
    public layout.Renderable createEncoder() { return null; }
    public String saveResource(String a0, byte[] a1, boolean a2) { return null; }
    public void drawText(String a0, FontFace a1, boolean a2) { }
    public void writeDocument() { }
    public String cacheImage(byte[] a0, ByteArrayBuffer a1) { return null; }
}
