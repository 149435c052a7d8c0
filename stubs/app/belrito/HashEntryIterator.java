// Stands in for the document engine's HashEntryIterator.
package app.belrito;

public class HashEntryIterator {
    public layout.Checker checker;
    public int currentKey;
    public int expectedModCount;
    public int index;
    public StringHashMap map;
    public HashEntryIterator(int value, boolean flag) {}
}
