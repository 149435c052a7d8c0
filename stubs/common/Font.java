// Stands in for the document engine's Font.
package common;

public class Font {
    public FontFace face;
    public float size;
    public Object style;
    public Font(float a0, Object a1, FontFace a2) {}
    public float getAdvance(char a0) { return 0; }
    public float getDescent() { return 0; }
    public boolean isItalic() { return false; }
}
