// Stands in for the document engine's CharSearcher.
package layout;

public class CharSearcher {
    public static boolean isTextKind(int kind) { return false; }
    public static boolean isBreakKind(int kind) { return false; }
    public static boolean isObjectKind(int kind) { return false; }
}
