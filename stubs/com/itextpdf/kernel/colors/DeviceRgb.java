// Stands in for iText 7's com.itextpdf.kernel.colors.DeviceRgb (iText is not used; pdfbox-android does the work).
package com.itextpdf.kernel.colors;

public class DeviceRgb extends Color {
    public DeviceRgb(int r, int g, int b) {
        super(r, g, b);
    }
}
