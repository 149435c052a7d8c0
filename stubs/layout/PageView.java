// Stands in for the document engine's PageView.
package layout;

public class PageView {
    public Cursor cursor;
}
