// Stands in for the document engine's Interpolator.
package app.belrito;

public class Interpolator {
    public Interpolator(long a0, long a1) {}
    public long pointAt(float a0) { return 0; }
    public float length() { return 0; }
}
