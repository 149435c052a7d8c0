// Stands in for iText 7's com.itextpdf.kernel.pdf.PdfWriter (iText is not used; pdfbox-android does the work).
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

/**
 * The stream the finished PDF is written to.
 */
public class PdfWriter {
    private final OutputStream out;

    public PdfWriter(OutputStream out) {
        this.out = out;
    }

    public OutputStream getOutputStream() {
        return out;
    }
}
