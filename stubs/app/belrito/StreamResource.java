// Stands in for the document engine's StreamResource.
package app.belrito;

import java.util.ArrayList;
import layout.RenderContext;

public class StreamResource {
    public Object shading;
    public Object bounds;
    public Object buffer;
    public ArrayList transforms;
    public StreamResource(RenderContext context) {}
    public StreamResource(RenderContext context, ShadingFunction function) {}
}
