// Stands in for the document engine's LongList.
package util;

public class LongList {
    public Object data;
    public int size;
    public LongList() {}
    public LongList(Object a0) {}
    public void add(long a0) { }
    public long get(int a0) { return 0; }
    public void removeAt(int a0) { }
    public void add(int a0, long a1) { }
    public void set(int a0, long a1) { }
}
