// Stands in for the document engine's Font.
package common;

public class Font {
    public FontFace face;
    public float size;
    public Object style;
    public Font(float size, Object style, FontFace face) {}
    public float getAdvance(char ch) { return 0; }
    public float getDescent() { return 0; }
    public boolean isItalic() { return false; }
}
