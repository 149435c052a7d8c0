// Stands in for the document engine's Utf8Codec.
package app.belrito;

public class Utf8Codec {
    public Utf8Codec(boolean flag) {}
}
