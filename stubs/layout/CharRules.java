// Stands in for the document engine's CharRules.
package layout;

public class CharRules {
    public static boolean isHangingChar(int code) { return false; }
    public static boolean isPairChar(int code) { return false; }
}
