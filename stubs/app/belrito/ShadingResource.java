// Stands in for the document engine's ShadingResource.
package app.belrito;

import layout.RenderContext;

public class ShadingResource extends PaintResource {
    public Object brush;
    public Object content;
    public StreamResource mask;
    public ShadingResource(RenderContext context, String name) {}
}
