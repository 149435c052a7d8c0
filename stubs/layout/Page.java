// Stands in for the document engine's Page.
package layout;

/**
 * Each getter returns a fixed zero, false or null.
 */
public class Page extends FieldStart {
    public Object getReporter() { return null; }
    public int getContentWidth() { return 0; }
    public int getContentHeight() { return 0; }
    public int getContentX() { return 0; }
    public int getContentY() { return 0; }
    public double getFontSize() { return 0; }
    public double getLineHeight() { return 0; }
    public int getPageIndex(int index) { return 0; }
    public boolean hasNotes() { return false; }
    public int getPageNumber() { return 0; }
    public int getPageTotal() { return 0; }
    public int getFootnoteWidth() { return 0; }
}
