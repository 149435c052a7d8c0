// Stands in for the document engine's Classifier.
package layout;

public class Classifier {
    public static InlineItem findNext(LayoutItem a0, boolean a1, int a2, Object a3) { return null; }
    public static boolean isBreakCode(int a0) { return false; }
    public static boolean isSectionMark(int a0) { return false; }
    public static int classify(LayoutItem a0) { return 0; }
}
