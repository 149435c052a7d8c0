// Stands in for the document engine's SpacerRootPageState.
package layout;

public class SpacerRootPageState {
    public long[] bounds;
    public PageLayoutHost host;
    public int pageIndex;
}
