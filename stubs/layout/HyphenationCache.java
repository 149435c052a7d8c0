// Stands in for the document engine's HyphenationCache.
package layout;

public class HyphenationCache {
    public static void record(short styleIndex, Object document) { }
}
