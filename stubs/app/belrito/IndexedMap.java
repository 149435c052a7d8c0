// Stands in for the document engine's IndexedMap.
package app.belrito;

public class IndexedMap {
    public int size;
    public Object keyAt(int index) { return null; }
    public Object valueAt(int index) { return null; }
}
