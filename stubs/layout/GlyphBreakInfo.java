// Stands in for the document engine's GlyphBreakInfo.
package layout;

public class GlyphBreakInfo {
    public int getType() { return 0; }
}
