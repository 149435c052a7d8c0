// Stands in for the document engine's LanguageIds.
package app.belrito;

public class LanguageIds {
    public static Object toCode(Object a0, boolean a1) { return null; }
}
