// Stands in for the document engine's PaintResource.
package app.belrito;

import layout.RenderContext;

public class PaintResource {
    public String name;
    public static Transform2D patternMatrix(GradientFill fill, RenderContext context) { return null; }
    public boolean matches(Paint paint) { return false; }
    public StreamResource softMask() { return null; }
}
