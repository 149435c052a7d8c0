// Stands in for the document engine's Rect.
package util;

public class Rect {
    public int height;
    public int width;
    public int x;
    public int y;
    public Rect() {}
    public Rect(int a0, int a1, int a2, int a3) {}
    public int right() { return 0; }
    public boolean contains(Rect other) { return false; }
}
