// Stands in for the document engine's InlineNavigator.
package layout;

public class InlineNavigator {
    public static Glyph skipBackward(Glyph glyph, Object value, boolean flag1, boolean flag2) { return null; }
    public static Glyph skipForward(Glyph glyph) { return null; }
}
