// Stands in for the document engine's Range.
package common;

public class Range {
    public int height;
    public int left;
    public int top;
    public boolean intersects(Range other) { return false; }
    public int right() { return 0; }
    public int bottom() { return 0; }
}
