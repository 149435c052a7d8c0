// Stands in for the document engine's ShadingMap.
package graphics;

public class ShadingMap {
    public void put(String name, ShadingRef shading) { }
}
