// Stands in for the document engine's ImageOutlines.
package layout;

public class ImageOutlines {
    public static TextSequence toPaths(byte[] data, app.belrito.FloatRect clip) { return null; }
}
