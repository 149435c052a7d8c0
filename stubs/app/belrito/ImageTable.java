// Stands in for the document engine's ImageTable.
package app.belrito;

public class ImageTable {
    public int count;
    public ImageEntry get(int index) { return null; }
}
