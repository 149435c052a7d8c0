// Stands in for the document engine's DefaultFontFamily.
package app.belrito;

public class DefaultFontFamily {
    public DefaultFontFamily(String name) {}
}
