// Stands in for the document engine's FontDefWriter.
package app.belrito;

public class FontDefWriter {
    public SvgContext owner;
    public layout.XmlWriter writer;
    public FontDefWriter(SvgWriter a0, int a1) {}
    public void writeGlyphs(FontUsage a0, boolean a1) { }
    public static int toFontUnits(Object a0, FontFace a1) { return 0; }
}
