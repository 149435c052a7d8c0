// Stands in for the document engine's Cursor.
package layout;

public class Cursor {
    public int index;
    public boolean seek(PageLayoutHost host) { return false; }
}
