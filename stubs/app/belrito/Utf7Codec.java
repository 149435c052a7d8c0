// Stands in for the document engine's Utf7Codec.
package app.belrito;

public class Utf7Codec {
    public boolean useBom;
    public Utf7Codec(CodePageInfo a0, Utf7Variant a1) {}
}
