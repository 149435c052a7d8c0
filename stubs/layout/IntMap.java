// Stands in for the document engine's IntMap.
package layout;

public class IntMap {
    public int get(int key) { return 0; }
    public void put(int key, int value, boolean flag) { }
    public boolean containsKey(int key) { return false; }
}
