// Stands in for the document engine's Color.
package app.belrito;

public class Color {
    public static Color DEFAULT;
    public int alpha() { return 0; }
}
