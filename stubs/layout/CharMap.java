// Stands in for the document engine's CharMap.
package layout;

public class CharMap {
    public int id;
    public float widthOf(Object a0, float a1) { return 0; }
}
