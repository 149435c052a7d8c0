// Stands in for the document engine's Tracing.
package app.belrito;

public class Tracing {
    public static class Context {
    }
}
