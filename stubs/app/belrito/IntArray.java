// Stands in for the document engine's IntArray.
package app.belrito;

public class IntArray {
    public int size;
    public int get(int index) { return 0; }
    public static IntArray create() { return null; }
    public void add(Object value) { }
}
