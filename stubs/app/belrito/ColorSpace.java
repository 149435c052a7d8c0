// Stands in for the document engine's ColorSpace.
package app.belrito;

public class ColorSpace {
    public static ColorSpace RGB;
    public static ColorSpace GRAY;
    public static ColorSpace PATTERN;
}
