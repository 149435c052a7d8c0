// Stands in for the document engine's BitWriter.
package app.belrito;

public class BitWriter {
    public void writeBits(int code, int codeBits) { }
}
