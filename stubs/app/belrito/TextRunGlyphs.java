// Stands in for the document engine's TextRunGlyphs.
package app.belrito;

public class TextRunGlyphs {
    public long map(long position) { return 0; }
}
