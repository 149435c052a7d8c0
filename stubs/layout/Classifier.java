// Stands in for the document engine's Classifier.
package layout;

public class Classifier {
    public static InlineItem findNext(LayoutItem item, boolean flag, int kind, Object value) { return null; }
    public static boolean isBreakCode(int charCode) { return false; }
    public static boolean isSectionMark(int ch) { return false; }
    public static int classify(LayoutItem part) { return 0; }
}
