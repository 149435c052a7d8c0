// Stands in for the document engine's Sizes.
package app.belrito;

public class Sizes {
    public static long pack(int width, int height) { return 0; }
}
