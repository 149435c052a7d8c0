// Stands in for the document engine's Transforms.
package app.belrito;

public class Transforms {
    public static Transform IDENTITY;
}
