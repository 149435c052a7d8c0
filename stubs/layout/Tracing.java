// Stands in for the document engine's Tracing.
package layout;

public class Tracing {
    public static class Tracer {
    }
}
