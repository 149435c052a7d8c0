// Stands in for the document engine's PictureBuilder.
package app.belrito;

public class PictureBuilder {
    public PictureBuilder(layout.Metafile metafile, Dimensions dimensions) {}
    public Container build(boolean flag, Object data) { return null; }
}
