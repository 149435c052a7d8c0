// Stands in for the document engine's BoxStyleEdges.
package layout;

public class BoxStyleEdges {
    public Spacing[] sides;
}
