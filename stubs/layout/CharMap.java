// Stands in for the document engine's CharMap.
package layout;

public class CharMap {
    public int id;
    public float widthOf(Object glyphs, float size) { return 0; }
}
