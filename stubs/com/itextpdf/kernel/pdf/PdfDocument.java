// Stands in for iText 7's com.itextpdf.kernel.pdf.PdfDocument (iText is not used; pdfbox-android does the work).
package com.itextpdf.kernel.pdf;

public class PdfDocument {
    private final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }
}
