// Stands in for the document engine's LayoutInput.
package app.belrito;

public class LayoutInput {
    public LayoutInputSource source;
    public LayoutInput(LayoutRequest request, Transform2D transform) {}
}
