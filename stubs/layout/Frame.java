// Stands in for the document engine's Frame.
package layout;

public class Frame {
    public FrameAnchor anchor;
    public Layout parentLayout;
}
