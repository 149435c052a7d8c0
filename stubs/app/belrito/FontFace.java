// Stands in for the document engine's FontFace.
package app.belrito;

public class FontFace {
    public Object advanceWidth;
    public Object capHeight;
    public Object familyName;
    public Object fullName;
    public FontMetrics metrics;
    public int style;
}
