// Stands in for the document engine's GraphicsStateFont.
package graphics;

public class GraphicsStateFont {
    public GraphicsStateFontTable table;
}
