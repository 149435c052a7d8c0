package com.valtaza.pdf.lib.model;

import java.util.List;

/**
 * Input of a pictures-to-PDF conversion: the picture paths (one page each, in list order) and
 * the output file name without extension.
 */
public class Img2PdfOptions {
    /**
     * The list is stored by reference and not copied, so later changes to it still show. List
     * order is page order.
     */
    private List<String> imagesUri;
    /**
     * This is a name only, because the extension is added when the file is written.
     */
    private String outFileName;

    public List<String> getImagesUri() {
        return imagesUri;
    }

    public void setImagesUri(List<String> imagesUri) {
        this.imagesUri = imagesUri;
    }

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }
}
