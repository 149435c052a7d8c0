// Stands in for the document engine's LayoutBase.
package layout;

import java.util.ArrayList;

/**
 * The constructor ignores its host argument, so host and the lists stay null; every method returns
 * a fixed value or does nothing.
 */
public class LayoutBase {
    public ArrayList frames;
    public PageLayoutHost host;
    public ArrayList pageBlocks;
    public ArrayList rows;
    public LayoutBase(PageLayoutHost host) {}
    public common.Extent measureBlock(LayoutBlock block, int height) { return null; }
    public int measure(common.Extent extent) { return 0; }
    public static boolean isStandalone(LayoutBlock block) { return false; }
    public int contentBottom(common.Range bounds) { return 0; }
    public static common.Range computeBounds(LayoutBlock block, int right) { return null; }
    public void distributeSpace() { }
    public void layoutPages() { }
    public Object input;
    public app.belrito.Layer buildSingle() { return null; }
    public app.belrito.Layer buildMultiple() { return null; }
}
