// Stands in for the document engine's ValueFactory.
package layout;

public class ValueFactory {
    public static QueryValue single(Integer a0) { return null; }
    public static QueryValue pair(Integer a0, Integer a1) { return null; }
}
