package com.valtaza.pdf.lib.model;

/**
 * Holds only constants. The private constructor prevents any instances.
 */
public final class PdfConst {
    /**
     * Pictures keep their aspect ratio inside the page.
     */
    public static final String IMAGE_SCALE_TYPE_ASPECT_RATIO = "aspect_ratio";

    private PdfConst() {
    }
}
