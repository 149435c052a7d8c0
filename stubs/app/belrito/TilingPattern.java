// Stands in for the document engine's TilingPattern.
package app.belrito;

import layout.RenderContext;

public class TilingPattern {
    public PatternCanvas canvas;
    public Object target;
    public TilingPattern(RenderContext context, Transform2D matrix, long tileSize) {}
}
