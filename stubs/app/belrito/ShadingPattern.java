// Stands in for the document engine's ShadingPattern.
package app.belrito;

import layout.RenderContext;

public class ShadingPattern {
    public ShadingPattern(RenderContext a0, StreamResource a1, long a2, long a3, ColorSpace a4, Transform2D a5) {}
}
