package pdftask;

import android.net.Uri;

/**
 * A text document to turn into a PDF, and the PDF's file name (null: a generated name).
 */
public class Doc2PdfRequest {
    /**
     * With or without ".pdf"; the task adds it when missing.
     */
    public final String pdfFileName;
    public final Uri docUri;

    public Doc2PdfRequest(String pdfFileName, Uri docUri) {
        this.pdfFileName = pdfFileName;
        this.docUri = docUri;
    }
}
