// Stands in for the document engine's DefaultFontProvider.
package app.belrito;

public class DefaultFontProvider {
    public String nextId(int value) { return null; }
}
