// Stands in for the document engine's TableGrid.
package layout;

public class TableGrid {
    public float[] columnWidths;
    public int layoutMode;
    public int maxWidth;
    public void setColumn(float width, Object extent, int index) { }
}
