// Stands in for the document engine's LineBuilder.
package layout;

public class LineBuilder {
    public boolean overflowed;
    public int stopReason;
    public LineBuilder() {}
    public void layout(Object node, int room, boolean endOfLine, boolean fixedLayout) { }
}
