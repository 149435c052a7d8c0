// Stands in for the document engine's HyphenationCache.
package layout;

public class HyphenationCache {
    public static void record(short a0, Object a1) { }
}
