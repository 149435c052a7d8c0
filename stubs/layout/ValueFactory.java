// Stands in for the document engine's ValueFactory.
package layout;

public class ValueFactory {
    public static QueryValue single(Integer value) { return null; }
    public static QueryValue pair(Integer first, Integer second) { return null; }
}
