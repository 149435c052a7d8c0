// Stands in for the document engine's ContainerPartMargins.
package layout;

public class ContainerPartMargins {
    public int bottom;
    public Object top;
    public int get(int index, boolean reverse) { return 0; }
}
