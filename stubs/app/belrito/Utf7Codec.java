// Stands in for the document engine's Utf7Codec.
package app.belrito;

public class Utf7Codec {
    public boolean useBom;
    public Utf7Codec(CodePageInfo info, Utf7Variant variant) {}
}
