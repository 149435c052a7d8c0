// Stands in for the document engine's LanguageIds.
package layout;

public class LanguageIds {
    public static boolean isSupported(int a0) { return false; }
    public static boolean isSimplifiedChinese(int a0) { return false; }
    public static boolean isTraditionalChinese(int a0) { return false; }
}
