// Stands in for the document engine's GlyphMetrics.
package graphics;

public class GlyphMetrics {
    public Object advance;
}
