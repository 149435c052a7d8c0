// Stands in for the document engine's PdfFontEncoder.
package graphics;

public class PdfFontEncoder {
    public FontProgram font;
    public void encode(int code, int glyphIndex) { }
    public void mapCodes(int glyphIndex, int[] codes) { }
}
