// Stands in for the document engine's StringConcat.
package strings;

public class StringConcat {
    public static Object join(String first, String second, String third) { return null; }
    public static Object surround(int value, String prefix, String suffix) { return null; }
}
