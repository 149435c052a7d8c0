// Stands in for the document engine's CharTypes.
package layout;

public class CharTypes {
    public static boolean isBreakMark(int ch) { return false; }
}
