// Stands in for the document engine's ColumnEntry.
package layout;

public class ColumnEntry {
    public int columnIndex;
    public PartFrame frame;
    public int originTop;
    public ColumnEntry() {}
}
