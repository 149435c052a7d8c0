// Stands in for the document engine's Interpolator.
package app.belrito;

public class Interpolator {
    public Interpolator(long first, long second) {}
    public long pointAt(float value) { return 0; }
    public float length() { return 0; }
}
