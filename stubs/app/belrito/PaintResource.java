// Stands in for the document engine's PaintResource.
package app.belrito;

import layout.RenderContext;

public class PaintResource {
    public String name;
    public static Transform2D patternMatrix(GradientFill a0, RenderContext a1) { return null; }
    public boolean matches(Paint a0) { return false; }
    public StreamResource softMask() { return null; }
}
