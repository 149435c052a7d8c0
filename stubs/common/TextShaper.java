// Stands in for the document engine's TextShaper.
package common;

public class TextShaper {
    public static ShapedText shape(Font a0, GlyphBuffer a1, boolean a2, boolean a3, LayoutOptions a4) { return null; }
}
