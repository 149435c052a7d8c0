// Stands in for the document engine's PackedPoint.
package app.belrito;

public class PackedPoint {
    public static float getY(long point) { return 0; }
    public static long pack(float x, float y) { return 0; }
}
