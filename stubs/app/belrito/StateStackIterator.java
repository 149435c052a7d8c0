// Stands in for the document engine's StateStackIterator.
package app.belrito;

public class StateStackIterator {
    public boolean hasNext() { return false; }
    public Object next() { return null; }
}
