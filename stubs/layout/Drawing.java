// Stands in for the document engine's Drawing.
package layout;

public class Drawing {
    public long packedSize;
    public boolean visible;
}
