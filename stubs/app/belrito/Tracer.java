// Stands in for the document engine's Tracer.
package app.belrito;

public class Tracer {
    public static app.belrito.Tracing.Context context;
}
