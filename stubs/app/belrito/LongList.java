// Stands in for the document engine's LongList.
package app.belrito;

public class LongList {
    public int size;
    public LongList(Object source) {}
    public LongList(long[] values, boolean copy) {}
    public void add(Object value) { }
    public long get(int index) { return 0; }
    public void clear() { }
    public void set(int index, Object value) { }
    public void removeAt(int index) { }
}
