// Stands in for the document engine's LayoutRequest.
package app.belrito;

public class LayoutRequest {
    public LayoutOptions options;
}
