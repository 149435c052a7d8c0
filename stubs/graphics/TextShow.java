// Stands in for the document engine's TextShow.
package graphics;

public class TextShow {
    public TextAnnotation annotation;
    public boolean empty;
    public Object features;
    public app.belrito.Source fillSource;
    public FontInfo font;
    public long origin;
    public layout.TextSpan[] spans;
    public app.belrito.Source strokeSource;
    public String text;
    public app.belrito.Transform2D transform;
    public Object outline() { return null; }
    public long getSizeBits() { return 0; }
}
