// Stands in for the document engine's TextPosition.
package layout;

public class TextPosition {
    public Glyph getGlyph() { return null; }
    public int getOffset() { return 0; }
}
