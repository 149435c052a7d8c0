// Stands in for the document engine's Utf32LeCodec.
package app.belrito;

public class Utf32LeCodec {
    public Utf32LeCodec() {}
}
