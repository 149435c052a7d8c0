package com.valtaza.pdf.lib.model;

/**
 * Result of creating a PDF (pictures to PDF), delivered on the main thread.
 */
public interface IPdfCreateListener {
    /**
     * path points to the written PDF, and msg says why creation failed.
     */
    void onSuccess(String path);

    void onFail(String msg);
}
