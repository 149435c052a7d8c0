// Stands in for the document engine's Diagnostics.
package layout;

public class Diagnostics extends Link {
    public static layout.Tracing.Tracer tracer;
    public static int toInt(String a0) { return 0; }
}
