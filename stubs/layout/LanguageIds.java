// Stands in for the document engine's LanguageIds.
package layout;

public class LanguageIds {
    public static boolean isSupported(int languageId) { return false; }
    public static boolean isSimplifiedChinese(int languageId) { return false; }
    public static boolean isTraditionalChinese(int languageId) { return false; }
}
