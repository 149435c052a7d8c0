// Stands in for the document engine's PackedFloats.
package common;

public class PackedFloats {
    public static float high(long packed) { return 0; }
}
