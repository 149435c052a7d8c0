// Stands in for the document engine's TextRunGlyphs.
package app.belrito;

public class TextRunGlyphs {
    public long map(long a0) { return 0; }
}
