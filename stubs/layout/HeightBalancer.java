// Stands in for the document engine's HeightBalancer.
package layout;

/**
 * The static measures return 0 or false; applyHeight does nothing.
 */
public class HeightBalancer {
    public LayoutBlock current;
    public static int measureHeight(LayoutBlock node, boolean flag) { return 0; }
    public static boolean hasTopBox(LayoutBlock cell) { return false; }
    public static int measureItem(LayoutItem item) { return 0; }
    public static void applyHeight(LayoutBlock node, int height) { }
}
