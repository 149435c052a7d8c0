// Stands in for the document engine's FallbackProvider.
package app.belrito;

public class FallbackProvider {
    public String nextId(int value) { return null; }
    public void drawText(String text, FontFace font, boolean flag) { }
}
