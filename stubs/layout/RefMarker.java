// Stands in for the document engine's RefMarker.
package layout;

public class RefMarker {
    public int getNodeType() { return 0; }
}
