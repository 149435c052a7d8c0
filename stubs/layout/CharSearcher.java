// Stands in for the document engine's CharSearcher.
package layout;

public class CharSearcher {
    public static boolean isTextKind(int a0) { return false; }
    public static boolean isBreakKind(int a0) { return false; }
    public static boolean isObjectKind(int a0) { return false; }
}
