// Stands in for the document engine's Diagnostics.
package layout;

public class Diagnostics extends Link {
    public static layout.Tracing.Tracer tracer;
    public static int toInt(String text) { return 0; }
}
