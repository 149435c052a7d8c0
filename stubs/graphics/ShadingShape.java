// Stands in for the document engine's ShadingShape.
package graphics;

public class ShadingShape {
    public app.belrito.FloatRect bounds() { return null; }
}
