// Stands in for the document engine's PdfFontTable.
package graphics;

public class PdfFontTable {
    public void writeGlyph(int a0, int a1, app.belrito.ByteEmitter a2) { }
}
