// Stands in for the document engine's AnchorGlyph.
package layout;

public class AnchorGlyph extends BookmarkGlyph {
    public boolean isPairedWith(Glyph glyph) { return false; }
}
