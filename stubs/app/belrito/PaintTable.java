// Stands in for the document engine's (Aspose.Words) indexed paint table that the merged half of
// crypto/modes/CfbBlockCipher (createStream) looks a paint up in; no served artifact holds it.
// Written by the crypto helper: only CfbBlockCipher uses it.
package app.belrito;

public class PaintTable {
    public Object get(int blockSize) { return null; }
}
