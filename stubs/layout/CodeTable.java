// Stands in for the document engine's CodeTable.
package layout;

public class CodeTable {
    public static boolean isBlank(CharSequence text) { return false; }
    public static boolean isSkippable(int code) { return false; }
    public static boolean isSpecial(int code) { return false; }
}
