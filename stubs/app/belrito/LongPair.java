// Stands in for the document engine's LongPair.
package app.belrito;

public class LongPair {
    public LongPair(long a0, long a1) {}
}
