// Stands in for the document engine's LayoutBase.
package layout;

import java.util.ArrayList;

public class LayoutBase {
    public ArrayList frames;
    public PageLayoutHost host;
    public ArrayList pageBlocks;
    public ArrayList rows;
    public LayoutBase(PageLayoutHost a0) {}
    public common.Extent measureBlock(LayoutBlock a0, int a1) { return null; }
    public int measure(common.Extent a0) { return 0; }
    public static boolean isStandalone(LayoutBlock a0) { return false; }
    public int contentBottom(common.Range a0) { return 0; }
    public static common.Range computeBounds(LayoutBlock a0, int a1) { return null; }
    public void distributeSpace() { }
    public void layoutPages() { }
    public Object input;
    public app.belrito.Layer buildSingle() { return null; }
    public app.belrito.Layer buildMultiple() { return null; }
}
