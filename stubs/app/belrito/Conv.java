// Stands in for the document engine's Conv.
package app.belrito;

public class Conv {
    public static long packPair(Object x, Object y) { return 0; }
    public static Object unpackY(long packed) { return null; }
    public static Object toBase64(byte[] data) { return null; }
}
