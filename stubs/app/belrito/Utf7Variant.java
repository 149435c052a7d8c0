// Stands in for the document engine's Utf7Variant.
package app.belrito;

public class Utf7Variant {
    public Utf7Variant() {}
}
