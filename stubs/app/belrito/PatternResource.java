// Stands in for the document engine's PatternResource.
package app.belrito;

import layout.RenderContext;

public class PatternResource extends PaintResource {
    public Object content;
    public PatternResource(RenderContext context, String name) {}
    public PatternResource(RenderContext context, String name, LinearGradient gradient, FloatRect bounds) {}
}
