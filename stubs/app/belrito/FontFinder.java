// Stands in for the document engine's FontFinder.
package app.belrito;

public class FontFinder {
    public FontFinder() {}
    public String[] findFiles(String a0, int a1, Object a2) { return null; }
}
