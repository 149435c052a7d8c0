// Stands in for the document engine's CharMap.
package app.belrito;

public class CharMap {
    public CharMap(int a0) {}
    public void put(int a0, int a1, boolean a2) { }
    public int lookup(int a0) { return 0; }
    public static boolean contains(int a0) { return false; }
}
