// Stands in for iText 7's com.itextpdf.kernel.font.PdfFontFactory (iText is not used; pdfbox-android does the work).
package com.itextpdf.kernel.font;

import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.IOException;

public class PdfFontFactory {
    /**
     * pdfbox ships no CJK font program, so every request gets the standard Helvetica; characters
     * it cannot encode are written as '?'.
     */
    public static PdfFont createFont(String fontProgram, String encoding, boolean embedded) throws IOException {
        return new PdfFont(PDType1Font.HELVETICA);
    }
}
