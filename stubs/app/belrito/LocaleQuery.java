// Stands in for the document engine's LocaleQuery.
package app.belrito;

public class LocaleQuery {
    public LocaleQuery(int value, String id, callbacks.SendProgressListener listener) {}
}
