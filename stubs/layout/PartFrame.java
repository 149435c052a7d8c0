// Stands in for the document engine's PartFrame.
package layout;

public class PartFrame {
    public int offset;
    public int pushOffset;
    public FrameStyle style;
    public void relayout() { }
    public PartFrameFrame getFrame(boolean flag) { return null; }
    public void invalidateLayout() { }
}
