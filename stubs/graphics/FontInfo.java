// Stands in for the document engine's FontInfo.
package graphics;

public class FontInfo extends common.Font {
    public FontInfoFace face;
    public float size;
    public FontInfo() { super(0, null, null); }
    public float getAscent() { return 0; }
    public boolean isStroked() { return false; }
    public layout.TextSpan[] layoutSpans(String text, Object features) { return null; }
    public float getRise(int index) { return 0; }
}
