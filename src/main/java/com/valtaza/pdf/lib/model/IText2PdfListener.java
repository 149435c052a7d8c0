package com.valtaza.pdf.lib.model;

/**
 * Result of turning a text document into a PDF, delivered on the main thread.
 */
public interface IText2PdfListener {
    /**
     * path points to the written PDF, and msg says why the conversion failed.
     */
    void onSuccess(String path);

    void onFail(String msg);
}
