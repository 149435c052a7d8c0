// Stands in for the document engine's Utf32BeCodec.
package app.belrito;

public class Utf32BeCodec {
    public Utf32BeCodec() {}
}
