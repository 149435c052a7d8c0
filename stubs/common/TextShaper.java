// Stands in for the document engine's TextShaper.
package common;

public class TextShaper {
    public static ShapedText shape(Font font, GlyphBuffer glyphs, boolean charPosFlags, boolean layoutFlags, LayoutOptions options) { return null; }
}
