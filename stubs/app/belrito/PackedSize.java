// Stands in for the document engine's PackedSize.
package app.belrito;

public class PackedSize {
    public static float getHeight(long size) { return 0; }
}
