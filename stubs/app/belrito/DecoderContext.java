// Stands in for the document engine's (Aspose.Words) reader context whose input the merged half of
// crypto/modes/CfbBlockCipher (loadParams) reads from; no served artifact holds it. Written by the
// crypto helper: only CfbBlockCipher uses it.
package app.belrito;

public class DecoderContext {
    public Decoder input;
}
