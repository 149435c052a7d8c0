// Stands in for iText 7's com.itextpdf.kernel.font.PdfFont (iText is not used; pdfbox-android does the work).
package com.itextpdf.kernel.font;

import com.tom_roush.pdfbox.pdmodel.font.PDFont;

/**
 * A font for Text elements, backed by a pdfbox font.
 */
public class PdfFont {
    private final PDFont font;

    PdfFont(PDFont font) {
        this.font = font;
    }

    public PDFont getPdfBoxFont() {
        return font;
    }
}
