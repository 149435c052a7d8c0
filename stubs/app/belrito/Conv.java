// Stands in for the document engine's Conv.
package app.belrito;

public class Conv {
    public static long packPair(Object a0, Object a1) { return 0; }
    public static Object unpackY(long a0) { return null; }
    public static Object toBase64(byte[] a0) { return null; }
}
