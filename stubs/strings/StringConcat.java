// Stands in for the document engine's StringConcat.
package strings;

public class StringConcat {
    public static Object join(String a0, String a1, String a2) { return null; }
    public static Object surround(int a0, String a1, String a2) { return null; }
}
