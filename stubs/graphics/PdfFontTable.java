// Stands in for the document engine's PdfFontTable.
package graphics;

public class PdfFontTable {
    public void writeGlyph(int code, int glyphIndex, app.belrito.ByteEmitter writer) { }
}
