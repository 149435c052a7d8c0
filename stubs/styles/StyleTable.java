// Stands in for the document engine's StyleTable.
package styles;

public class StyleTable {
    public Object lookup(Object key, String kind) { return null; }
}
