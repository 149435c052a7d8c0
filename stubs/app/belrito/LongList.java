// Stands in for the document engine's LongList.
package app.belrito;

public class LongList {
    public int size;
    public LongList(Object a0) {}
    public LongList(long[] a0, boolean a1) {}
    public void add(Object a0) { }
    public long get(int a0) { return 0; }
    public void clear() { }
    public void set(int a0, Object a1) { }
    public void removeAt(int a0) { }
}
