// Stands in for the document engine's Rect.
package util;

public class Rect {
    public int height;
    public int width;
    public int x;
    public int y;
    public Rect() {}
    public Rect(int x, int y, int width, int height) {}
    public int right() { return 0; }
    public boolean contains(Rect other) { return false; }
}
