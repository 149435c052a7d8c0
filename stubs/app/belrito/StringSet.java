// Stands in for the document engine's StringSet.
package app.belrito;

public class StringSet {
    public StringSet(String[] a0) {}
    public int indexOf(String a0) { return 0; }
}
