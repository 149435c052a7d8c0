// Stands in for the document engine's Equality.
package util;

public class Equality {
    public static boolean areEqual(Object a, Object b) { return false; }
}
