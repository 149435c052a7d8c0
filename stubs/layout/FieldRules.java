// Stands in for the document engine's FieldRules.
package layout;

public class FieldRules {
    public static boolean isTracked(int a0) { return false; }
    public static boolean isSkipped(Object a0) { return false; }
}
