// Stands in for the document engine's GlyphRun.
package layout;

public class GlyphRun extends Measure {
    public Glyph getLastGlyph() { return null; }
}
