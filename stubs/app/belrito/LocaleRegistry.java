// Stands in for the document engine's LocaleRegistry.
package app.belrito;

public class LocaleRegistry {
    public static LocaleTable TABLE;
    public static void dispatch(LocaleQuery query) { }
}
