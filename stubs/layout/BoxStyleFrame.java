// Stands in for the document engine's BoxStyleFrame.
package layout;

public class BoxStyleFrame {
    public Object height;
    public Object horizontalAnchor;
    public Object left;
    public Object top;
    public Object verticalAnchor;
    public Object width;
}
