// Stands in for the document engine's ContextRenderer.
package app.belrito;

public class ContextRenderer extends layout.Renderable {
    public ContextRenderer(Object a0, ErrorLog a1, int a2, int a3) { super((layout.RenderContext) null); }
}
