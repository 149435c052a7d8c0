// Stands in for the document engine's BoundsCalc.
package app.belrito;

public class BoundsCalc {
    public BoundsCalc(boolean flag1, boolean flag2) {}
    public FloatRect measure(Object layer) { return null; }
    public FloatRect getBounds(Layer layer) { return null; }
}
