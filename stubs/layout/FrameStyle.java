// Stands in for the document engine's FrameStyle.
package layout;

public class FrameStyle {
    public int subtype;
    public int type;
    public boolean isFlat() { return false; }
}
