// Stands in for the document engine's ImageOutlines.
package layout;

public class ImageOutlines {
    public static TextSequence toPaths(byte[] a0, app.belrito.FloatRect a1) { return null; }
}
