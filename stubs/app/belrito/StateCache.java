// Stands in for the document engine's StateCache.
package app.belrito;

public class StateCache {
    public static StateCache getInstance() { return null; }
}
