// Stands in for the document engine's RenderContext.
package app.belrito;

public class RenderContext {
    public Resolution resolution;
    public RenderContextSurface surface;
}
