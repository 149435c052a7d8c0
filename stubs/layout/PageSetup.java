// Stands in for the document engine's PageSetup.
package layout;

public class PageSetup {
    public int balanceMode;
    public int[] columnWidths;
    public Object[] columns;
    public int continuationInset;
    public int direction;
    public int firstInset;
    public int[] gaps;
    public int mode;
    public int placement;
    public boolean separatorLine;
    public int size;
    public int startPage;
    public boolean stretchable;
    public int[] widths;
    /**
     * Both queries return false whatever flag is passed.
     */
    public boolean hasSide(boolean flag) { return false; }
    public boolean isOpenEnded(boolean flag) { return false; }
}
