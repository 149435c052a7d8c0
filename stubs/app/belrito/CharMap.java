// Stands in for the document engine's CharMap.
package app.belrito;

public class CharMap {
    public CharMap(int value) {}
    public void put(int key, int value, boolean flag) { }
    public int lookup(int symbol) { return 0; }
    public static boolean contains(int symbol) { return false; }
}
