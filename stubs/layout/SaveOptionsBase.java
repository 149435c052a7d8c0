// Stands in for the document engine's SaveOptionsBase.
package layout;

public class SaveOptionsBase {
    public boolean antiAliasing;
    public boolean highQuality;
    public int resolution;
    public float scale;
    public SaveOptionsBase() {}
    public int getSaveFormat() { return 0; }
    public void reset() { }
    public boolean usesImageMode() { return false; }
}
