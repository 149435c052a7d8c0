// Stands in for the document engine's BoundsCalc.
package app.belrito;

public class BoundsCalc {
    public BoundsCalc(boolean a0, boolean a1) {}
    public FloatRect measure(Object a0) { return null; }
    public FloatRect getBounds(Layer a0) { return null; }
}
