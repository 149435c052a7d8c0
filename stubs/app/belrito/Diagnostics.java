// Stands in for the document engine's Diagnostics.
package app.belrito;

public class Diagnostics {
    public static Tracer tracer;
    public static String formatNumber(float value) { return null; }
    public static Object formatCoordinate(float value) { return null; }
}
