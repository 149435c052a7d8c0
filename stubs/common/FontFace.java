// Stands in for the document engine's FontFace.
package common;

public class FontFace {
    public FontFaceCharMap charMap;
    public Object name;
    public boolean symbolic;
    public GlyphBuffer createGlyphBuffer(boolean a0, boolean a1, boolean a2) { return null; }
}
