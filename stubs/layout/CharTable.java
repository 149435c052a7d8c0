// Stands in for the document engine's CharTable.
package layout;

public class CharTable {
    public static boolean isBreakChar(int code) { return false; }
}
