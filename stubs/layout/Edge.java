// Stands in for the document engine's Edge.
package layout;

public class Edge {
    public Object measurement;
    public int start;
    public int getEnd() { return 0; }
    public Object buildRenderNode() { return null; }
}
