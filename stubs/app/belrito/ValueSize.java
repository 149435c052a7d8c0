// Stands in for the document engine's ValueSize.
package app.belrito;

public class ValueSize {
    public int height;
    public int width;
    public Object toSize() { return null; }
}
