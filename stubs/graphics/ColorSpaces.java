// Stands in for the document engine's ColorSpaces.
package graphics;

public class ColorSpaces {
    public static ColorSpace DEFAULT;
}
