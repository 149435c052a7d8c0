// Stands in for the document engine's LongFloat.
package graphics;

public class LongFloat {
    public static float toFloat(long packed) { return 0; }
}
