// Stands in for the document engine's StyleRef.
package app.belrito;

public class StyleRef {
    public Object data;
    public int kind;
    public boolean isMetafile() { return false; }
}
