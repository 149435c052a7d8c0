// Stands in for the document engine's CodeTable.
package layout;

public class CodeTable {
    public static boolean isBlank(CharSequence a0) { return false; }
    public static boolean isSkippable(int a0) { return false; }
    public static boolean isSpecial(int a0) { return false; }
}
