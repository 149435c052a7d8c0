// Stands in for the document engine's Sizes.
package app.belrito;

public class Sizes {
    public static long pack(int a0, int a1) { return 0; }
}
