// Stands in for the document engine's ShadingMap.
package graphics;

public class ShadingMap {
    public void put(String a0, ShadingRef a1) { }
}
