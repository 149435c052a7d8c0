// Stands in for the document engine's PackedPoint.
package app.belrito;

public class PackedPoint {
    public static float getY(long a0) { return 0; }
    public static long pack(float a0, float a1) { return 0; }
}
