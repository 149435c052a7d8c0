// Stands in for the document engine's (Aspose.Words) binary record reader that the merged half of
// crypto/modes/CfbBlockCipher (loadParams) reads a flag, a brush or a table index from; no served
// artifact holds it. Written by the crypto helper: only CfbBlockCipher uses it.
package app.belrito;

public class Decoder {
    public boolean readBoolean(int index) { return false; }
    public Object readBrush() { return null; }
    public int readInt() { return 0; }
}
