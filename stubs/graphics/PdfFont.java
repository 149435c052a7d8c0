// Stands in for the document engine's PdfFont.
package graphics;

public class PdfFont extends GraphicsStateFont {
    public PdfFontEncoder encoder;
    public String name;
    public PdfFontTable table;
    public float width(Object glyph) { return 0; }
}
