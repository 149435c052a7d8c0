// Stands in for the document engine's Layout.
package layout;

public class Layout {
    public Frame frame;
    public int getTopOffset() { return 0; }
}
