// Stands in for the document engine's ArrayUtil.
package app.belrito;

public class ArrayUtil {
    public static byte[] toBytes(String text) { return null; }
}
