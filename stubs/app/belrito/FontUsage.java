// Stands in for the document engine's FontUsage.
package app.belrito;

public class FontUsage {
    public FontFace font;
}
