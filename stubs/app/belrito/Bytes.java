// Stands in for the document engine's Bytes.
package app.belrito;

public class Bytes {
    public static ValueSize readImageSize(byte[] data) { return null; }
    public static byte[] emptyImage() { return null; }
    public static int detectFormat(byte[] data) { return 0; }
}
