// Stands in for iText 7's com.itextpdf.kernel.geom.PageSize (iText is not used; pdfbox-android does the work).
package com.itextpdf.kernel.geom;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class PageSize {
    public static final PageSize A4 = new PageSize(PDRectangle.A4);

    private final PDRectangle rectangle;

    private PageSize(PDRectangle rectangle) {
        this.rectangle = rectangle;
    }

    public PDRectangle getRectangle() {
        return rectangle;
    }
}
