// Stands in for the document engine's MapEntry.
package app.belrito;

public class MapEntry {
    public Object key;
    public Object value;
    public MapEntry() {}
    public Object getValue() { return null; }
    public String getKey() { return null; }
}
