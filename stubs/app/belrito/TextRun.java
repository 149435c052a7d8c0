// Stands in for the document engine's TextRun.
package app.belrito;

public class TextRun {
    public TextRunFont font;
    public TextRunGlyphs glyphs;
    public boolean hidden;
    public long position;
    public String text;
}
