// Stands in for the document engine's LineBuilder.
package layout;

public class LineBuilder {
    public boolean overflowed;
    public int stopReason;
    public LineBuilder() {}
    public void layout(Object a0, int a1, boolean a2, boolean a3) { }
}
