// Stands in for the document engine's MapView.
package app.belrito;

public class MapView {
    public StringHashMap map;
    public MapView(int value) {}
}
