// Stands in for iText 5's com.itextpdf.text.Font (iText is not used).
package com.itextpdf.text;

public class Font {
    public enum FontFamily {
        TIMES_ROMAN
    }
}
