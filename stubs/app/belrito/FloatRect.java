// Stands in for the document engine's FloatRect.
package app.belrito;

public class FloatRect {
    public static FloatRect DEFAULT;
    public static FloatRect EMPTY;
    public float dx;
    public float dy;
    public float height;
    public float left;
    public float top;
    public float width;
    public float x;
    public float y;
    public FloatRect(long position, long size) {}
    public FloatRect(float x, float y, float width, float height) {}
    public static FloatRect combine(FloatRect bounds, FloatRect size) { return null; }
    public static Object fromSize(Object size) { return null; }
    public static FloatRect of(float x1, float y1, float x2, float y2) { return null; }
    public long packed() { return 0; }
    public boolean isValid() { return false; }
    public static FloatRect union(FloatRect bounds, FloatRect other) { return null; }
    public boolean isEmpty() { return false; }
}
