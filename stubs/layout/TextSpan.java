// Stands in for the document engine's TextSpan.
package layout;

public class TextSpan {
    public int[] codes;
    public CharMap[] glyphs;
    public static String textOf(TextSpan[] spans) { return null; }
}
