// Stands in for the document engine's FontDefWriter.
package app.belrito;

public class FontDefWriter {
    public SvgContext owner;
    public layout.XmlWriter writer;
    public FontDefWriter(SvgWriter writer, int value) {}
    public void writeGlyphs(FontUsage usage, boolean flag) { }
    public static int toFontUnits(Object value, FontFace font) { return 0; }
}
