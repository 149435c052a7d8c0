// Stands in for the document engine's FrameAnchor.
package layout;

public class FrameAnchor {
    public long getLocation() { return 0; }
}
