// Stands in for the document engine's Utf16BeCodec.
package app.belrito;

public class Utf16BeCodec {
    public Utf16BeCodec() {}
}
