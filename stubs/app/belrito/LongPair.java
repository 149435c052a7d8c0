// Stands in for the document engine's LongPair.
package app.belrito;

public class LongPair {
    public LongPair(long first, long second) {}
}
