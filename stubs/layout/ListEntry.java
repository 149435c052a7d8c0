// Stands in for the document engine's ListEntry.
package layout;

public class ListEntry {
    public Object copy() { return null; }
}
