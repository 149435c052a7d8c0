// Stands in for the document engine's RenderContextSurface.
package app.belrito;

public class RenderContextSurface {
    public RenderContextSurfaceState state() { return null; }
}
