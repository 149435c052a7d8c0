// Stands in for iText 7's com.itextpdf.kernel.colors.Color (iText is not used; pdfbox-android does the work).
package com.itextpdf.kernel.colors;

/**
 * A text colour, kept as red, green and blue in 0..255.
 */
public class Color {
    final int red;
    final int green;
    final int blue;

    Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}
