// Stands in for the document engine's ShapeSpec.
package app.belrito;

public class ShapeSpec {
    public int windingRule;
    public static Object fromRect(FloatRect rect) { return null; }
    public ShapeSpec copy() { return null; }
    public void apply(TracePacketSink sink) { }
    public boolean isEvenOdd() { return false; }
}
