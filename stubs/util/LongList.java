// Stands in for the document engine's LongList.
package util;

public class LongList {
    public Object data;
    public int size;
    public LongList() {}
    public LongList(Object source) {}
    public void add(long value) { }
    public long get(int index) { return 0; }
    public void removeAt(int index) { }
    public void add(int index, long value) { }
    public void set(int index, long value) { }
}
