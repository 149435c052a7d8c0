// Stands in for the document engine's InlineNavigator.
package layout;

public class InlineNavigator {
    public static Glyph skipBackward(Glyph a0, Object a1, boolean a2, boolean a3) { return null; }
    public static Glyph skipForward(Glyph a0) { return null; }
}
