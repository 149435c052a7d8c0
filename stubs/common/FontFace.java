// Stands in for the document engine's FontFace.
package common;

public class FontFace {
    public FontFaceCharMap charMap;
    public Object name;
    public boolean symbolic;
    public GlyphBuffer createGlyphBuffer(boolean flag1, boolean flag2, boolean flag3) { return null; }
}
