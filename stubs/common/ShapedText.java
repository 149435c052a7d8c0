// Stands in for the document engine's ShapedText.
package common;

public class ShapedText {
    public app.belrito.Layer getGlyphPath(Object glyphId) { return null; }
}
