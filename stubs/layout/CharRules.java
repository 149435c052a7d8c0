// Stands in for the document engine's CharRules.
package layout;

public class CharRules {
    public static boolean isHangingChar(int a0) { return false; }
    public static boolean isPairChar(int a0) { return false; }
}
