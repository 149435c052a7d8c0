// Stands in for the document engine's HeightBalancer.
package layout;

public class HeightBalancer {
    public LayoutBlock current;
    public static int measureHeight(LayoutBlock a0, boolean a1) { return 0; }
    public static boolean hasTopBox(LayoutBlock a0) { return false; }
    public static int measureItem(LayoutItem a0) { return 0; }
    public static void applyHeight(LayoutBlock a0, int a1) { }
}
