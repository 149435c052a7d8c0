// Stands in for the document engine's TextMatcher.
package layout;

public class TextMatcher {
    public static boolean isSplitAt(Object a0, Object a1) { return false; }
}
