// Stands in for the document engine's Glyph.
package layout;

/**
 * Glyph navigation and query methods return fixed values, and markChanged does nothing, so the
 * next and prev links are never followed here.
 */
public class Glyph extends AnchorGlyph {
    public Glyph next;
    public Glyph prev;
    public Glyph previous;
    public GlyphSource source;
    public short styleIndex;
    public String getText() { return null; }
    public int getCode() { return 0; }
    public void markChanged() { }
    public int getChar() { return 0; }
    public Glyph nextGlyph() { return null; }
    public Glyph nextVisible() { return null; }
    public int getKind() { return 0; }
    public GlyphBreakInfo getBreakInfo() { return null; }
    public boolean isIgnorable() { return false; }
    public boolean isFieldCode() { return false; }
    public RunGroup getRunGroup() { return null; }
    public ContainerPart getParent() { return null; }
}
