// Stands in for the document engine's FontFinder.
package app.belrito;

public class FontFinder {
    public FontFinder() {}
    public String[] findFiles(String name, int value, Object arg) { return null; }
}
