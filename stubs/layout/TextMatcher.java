// Stands in for the document engine's TextMatcher.
package layout;

public class TextMatcher {
    public static boolean isSplitAt(Object content, Object text) { return false; }
}
