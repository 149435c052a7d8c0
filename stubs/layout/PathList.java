// Stands in for the document engine's PathList.
package layout;

import java.util.ArrayList;

public class PathList {
    public ArrayList points;
    public PathList() {}
    public PathList(Object source) {}
    /**
     * Empty bodies: nothing is normalized, transformed or locked.
     */
    public void normalize() { }
    public Object copy() { return null; }
    public void reset() { }
    public void transform(app.belrito.Transform2D matrix) { }
    public ArrayList parts;
    public void lock() { }
    public void unlock() { }
    public int getPrimaryIndex() { return 0; }
    public SpanPosition getPosition(int index) { return null; }
}
