// Stands in for the document engine's TextState.
package graphics;

public class TextState {
    public boolean arrayOpen;
    public app.belrito.TextEmitter emitter;
    public FontCache fontCache;
    public int glyphCount;
    public boolean inText;
    public layout.RenderContext renderContext;
    public boolean stringOpen;
    public app.belrito.Transform2D textMatrix;
    public TextState() {}
    public void reset() { }
    public void flush() { }
    public static app.belrito.Transform2D matrix(FontInfo font, long origin) { return null; }
    public void reposition(app.belrito.Transform2D matrix) { }
    public void setMode(int mode) { }
    public void applyStroke(app.belrito.Source source, boolean stroke) { }
}
