// Stands in for the document engine's FallbackProvider.
package app.belrito;

public class FallbackProvider {
    public String nextId(int a0) { return null; }
    public void drawText(String a0, FontFace a1, boolean a2) { }
}
