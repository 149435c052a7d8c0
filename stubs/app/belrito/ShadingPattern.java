// Stands in for the document engine's ShadingPattern.
package app.belrito;

import layout.RenderContext;

public class ShadingPattern {
    public ShadingPattern(RenderContext context, StreamResource stream, long start, long end, ColorSpace colorSpace, Transform2D matrix) {}
}
