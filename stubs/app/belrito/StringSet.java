// Stands in for the document engine's StringSet.
package app.belrito;

public class StringSet {
    public StringSet(String[] names) {}
    public int indexOf(String name) { return 0; }
}
