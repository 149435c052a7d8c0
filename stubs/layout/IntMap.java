// Stands in for the document engine's IntMap.
package layout;

public class IntMap {
    public int get(int a0) { return 0; }
    public void put(int a0, int a1, boolean a2) { }
    public boolean containsKey(int a0) { return false; }
}
