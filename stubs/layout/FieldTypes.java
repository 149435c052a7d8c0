// Stands in for the document engine's FieldTypes.
package layout;

public class FieldTypes {
    public static boolean isHidden(int a0) { return false; }
    public static boolean isFormField(int a0) { return false; }
}
