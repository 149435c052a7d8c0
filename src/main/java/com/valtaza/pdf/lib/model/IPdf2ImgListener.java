package com.valtaza.pdf.lib.model;

/**
 * Result of turning a PDF into a picture, delivered on the main thread.
 */
public interface IPdf2ImgListener {
    /**
     * path points to the written picture, and msg says why the conversion failed.
     */
    void onSuccess(String path);

    void onFail(String msg);
}
