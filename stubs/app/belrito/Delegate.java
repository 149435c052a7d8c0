// Stands in for the document engine's Delegate.
package app.belrito;

public interface Delegate {
    void buildCoordinates(LayoutRequest request);
}
