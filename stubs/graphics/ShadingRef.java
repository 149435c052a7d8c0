// Stands in for the document engine's ShadingRef.
package graphics;

public class ShadingRef {
    public app.belrito.FloatRect bounds;
    public String name;
    public Shading shading;
    public ShadingRef(layout.RenderContext renderContext) {}
}
