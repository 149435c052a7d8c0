// Stands in for the document engine's LocaleQuery.
package app.belrito;

public class LocaleQuery {
    public LocaleQuery(int a0, String a1, callbacks.SendProgressListener a2) {}
}
