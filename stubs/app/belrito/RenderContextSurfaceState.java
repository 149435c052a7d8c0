// Stands in for the document engine's RenderContextSurfaceState.
package app.belrito;

public class RenderContextSurfaceState {
    public Matrix transform() { return null; }
}
