// Stands in for the document engine's GlyphMap.
package render;

public class GlyphMap {
    public int getGlyphId(int code) { return 0; }
}
