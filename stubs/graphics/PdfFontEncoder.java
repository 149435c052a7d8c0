// Stands in for the document engine's PdfFontEncoder.
package graphics;

public class PdfFontEncoder {
    public FontProgram font;
    public void encode(int a0, int a1) { }
    public void mapCodes(int a0, int[] a1) { }
}
