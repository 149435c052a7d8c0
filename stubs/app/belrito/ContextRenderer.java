// Stands in for the document engine's ContextRenderer.
package app.belrito;

public class ContextRenderer extends layout.Renderable {
    public ContextRenderer(Object settings, ErrorLog errorSink, int value1, int value2) { super((layout.RenderContext) null); }
}
