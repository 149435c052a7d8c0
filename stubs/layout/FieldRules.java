// Stands in for the document engine's FieldRules.
package layout;

public class FieldRules {
    public static boolean isTracked(int fieldType) { return false; }
    public static boolean isSkipped(Object node) { return false; }
}
