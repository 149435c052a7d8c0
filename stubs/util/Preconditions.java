// Stands in for the document engine's Preconditions.
package util;

public class Preconditions {
    public static void checkNonNegative(int value, String name) { }
}
