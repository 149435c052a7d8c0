// Stands in for the document engine's TextRunFont.
package app.belrito;

public class TextRunFont {
    public Object key;
    public float size;
    public boolean isBold() { return false; }
}
