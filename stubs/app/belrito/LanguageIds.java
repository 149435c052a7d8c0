// Stands in for the document engine's LanguageIds.
package app.belrito;

public class LanguageIds {
    public static Object toCode(Object languageId, boolean openXml) { return null; }
}
