// Stands in for the document engine's ImageSaveOptions.
package layout;

public class ImageSaveOptions {
    public boolean antiAliasing;
    public int resolution;
    public boolean highQuality;
    public float scale;
}
