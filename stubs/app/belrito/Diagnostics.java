// Stands in for the document engine's Diagnostics.
package app.belrito;

public class Diagnostics {
    public static Tracer tracer;
    public static String formatNumber(float a0) { return null; }
    public static Object formatCoordinate(float a0) { return null; }
}
