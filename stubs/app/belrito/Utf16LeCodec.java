// Stands in for the document engine's Utf16LeCodec.
package app.belrito;

public class Utf16LeCodec {
    public Utf16LeCodec() {}
}
