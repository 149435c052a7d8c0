// Stands in for the document engine's GlyphSource.
package layout;

public class GlyphSource {
    public int flags;
}
