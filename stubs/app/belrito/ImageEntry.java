// Stands in for the document engine's ImageEntry.
package app.belrito;

public class ImageEntry {
    public byte[] data;
    public int format;
    public String id;
    public SvgContext owner;
    public ValueSize size;
    public ImageEntry(SvgWriter writer, int value) {}
}
