// Stands in for the document engine's FieldTypes.
package layout;

public class FieldTypes {
    public static boolean isHidden(int fieldType) { return false; }
    public static boolean isFormField(int fieldType) { return false; }
}
