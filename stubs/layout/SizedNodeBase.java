// Stands in for the document engine's SizedNodeBase.
package layout;

public class SizedNodeBase {
    public SizedNodeBase() {}
    public int getSizeClass() { return 0; }
}
