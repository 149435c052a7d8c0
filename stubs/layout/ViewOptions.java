// Stands in for the document engine's ViewOptions.
package layout;

public class ViewOptions {
    public int mode;
    public boolean spread;
    public boolean isVertical() { return false; }
}
