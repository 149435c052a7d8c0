// Stands in for the document engine's StyleTable.
package styles;

public class StyleTable {
    public Object lookup(Object a0, String a1) { return null; }
}
