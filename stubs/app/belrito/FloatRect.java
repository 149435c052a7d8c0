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
    public FloatRect(long a0, long a1) {}
    public FloatRect(float a0, float a1, float a2, float a3) {}
    public static FloatRect combine(FloatRect a0, FloatRect a1) { return null; }
    public static Object fromSize(Object a0) { return null; }
    public static FloatRect of(float a0, float a1, float a2, float a3) { return null; }
    public long packed() { return 0; }
    public boolean isValid() { return false; }
    public static FloatRect union(FloatRect a0, FloatRect a1) { return null; }
    public boolean isEmpty() { return false; }
}
