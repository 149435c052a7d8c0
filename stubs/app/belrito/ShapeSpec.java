// Stands in for the document engine's ShapeSpec.
package app.belrito;

public class ShapeSpec {
    public int windingRule;
    public static Object fromRect(FloatRect a0) { return null; }
    public ShapeSpec copy() { return null; }
    public void apply(TracePacketSink a0) { }
    public boolean isEvenOdd() { return false; }
}
