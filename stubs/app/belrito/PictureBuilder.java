// Stands in for the document engine's PictureBuilder.
package app.belrito;

public class PictureBuilder {
    public PictureBuilder(layout.Metafile a0, Dimensions a1) {}
    public Container build(boolean a0, Object a1) { return null; }
}
