// Stands in for the document engine's FontInfoFace.
package graphics;

public class FontInfoFace {
    public Object glyphs;
}
