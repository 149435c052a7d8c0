// Stands in for the document engine's TilingPattern.
package app.belrito;

import layout.RenderContext;

public class TilingPattern {
    public PatternCanvas canvas;
    public Object target;
    public TilingPattern(RenderContext a0, Transform2D a1, long a2) {}
}
