// Stands in for the document engine's PatternResource.
package app.belrito;

import layout.RenderContext;

public class PatternResource extends PaintResource {
    public Object content;
    public PatternResource(RenderContext a0, String a1) {}
    public PatternResource(RenderContext a0, String a1, LinearGradient a2, FloatRect a3) {}
}
