package crypto.modes;

import org.bouncycastle.crypto.DataLengthException;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;

import org.bouncycastle.crypto.engines.AESFastEngine;

import app.belrito.Source;
import app.belrito.BrushSource;
import app.belrito.Decoder;
import app.belrito.DecoderContext;
import app.belrito.Brush;
import app.belrito.PaintRegistry;
import app.belrito.PaintTable;

import app.bytes.TaggedBytes;

import java.util.Arrays;

/**
 * Chains 16-byte blocks of an underlying cipher: each block is combined by XOR
 * with the previous ciphertext block, starting from the IV.
 */
public final class CfbBlockCipher 
    implements BlockCipher
{
    /**
     * Typed Object because loadParams and createStream reuse these fields for decoder, brush and
     * paint-table values, while the cipher methods cast them to byte[].
     */
    public Object          iv;
    public Object          cbcNextV;
    public Object          cbcV;

    public boolean         encrypting;
    public int             blockSize;
    public Object          cipher = null;


    /**
     * Basic constructor.
     *
     * @param cipher the block cipher to be used as the basis of the
     * chaining mode.
     */
    public CfbBlockCipher(
        AESFastEngine cipher)
    {
        this.cipher = cipher;
        // Block size is fixed at 16; getBlockSize and processBlock return the literal 16 even if
        // loadParams later overwrites blockSize.
        this.blockSize = 16;
        this.iv = new byte[blockSize];
        this.cbcNextV = new byte[blockSize];
        this.cbcV = new byte[blockSize];
    }

    /**
     * return the algorithm name and mode.
     *
     * @return the name of the underlying algorithm followed by "/CBC".
     */
    @Override
    public String getAlgorithmName()
    {
        return ((AESFastEngine) cipher).getAlgorithmName() + "/CBC";
    }

    /**
     * return the block size, always 16 bytes.
     *
     * @return the block size.
     */
    @Override
    public int getBlockSize()
    {
        return 16;
    }

    /**
     * initialise the cipher and, possibly, the initialisation vector (IV).
     * If an IV isn't passed as part of the parameter, the previous IV is kept.
     * An IV whose length differs from the block size is rejected.
     *
     * @param encrypting if true we are setting up for encryption, otherwise we are setting up for decryption.
     * @param params the key and other data required by the cipher.
     */
    @Override
    public void init(
        boolean         encrypting,
        CipherParameters params)
    {
        this.encrypting = encrypting;

        if (params instanceof TaggedBytes) {
            TaggedBytes ivParam = (TaggedBytes)params;
            byte[]  ivBytes = ivParam.data;

            // The IV must be exactly 16 bytes, so a shorter IV is rejected rather than padded.
            if (ivBytes.length != blockSize) {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }

            // The IV is copied into this object's own array, so later changes to the caller's
            // array do not affect it.
            System.arraycopy(ivBytes, 0, iv, 0, ivBytes.length);
            // Runs after the copy so the chaining state starts from the new IV.
            reset();

            ((AESFastEngine) cipher).init(encrypting, ivParam.ref);
        } else {
            // With no IV in params, reset restores the chain to the IV already held.
            reset();

            ((AESFastEngine) cipher).init(encrypting, params);
        }
    }

    @Override
    public int processBlock(
        byte[]  in,
        int inOff,
        byte[]  out,
        int     outOff)
    {
        // Encryption XORs the plaintext into the chaining block and encrypts that block from
        // offset 0 into out.
        if (this.encrypting) {
            // Only the input bound is checked, so out must have 16 bytes free from outOff.
            if (inOff + blockSize > in.length) {
                throw new DataLengthException("input buffer too short");
            }

            for (int i = 0; i < blockSize; ++i) {
                ((byte[]) cbcV)[i] ^= in[inOff + i];
            }

            ((AESFastEngine) cipher).processBlock((byte[]) cbcV, 0, out, outOff);

            // The ciphertext becomes the chaining block for the next call.
            System.arraycopy(out, outOff, cbcV, 0, ((byte[]) cbcV).length);
        } else {
            // The ciphertext is saved to cbcNextV before decrypting, because in and out may be the
            // same array.
            if (inOff + blockSize > in.length) {
                throw new DataLengthException("input buffer too short");
            }

            // Keep a copy of the input word for later.
            System.arraycopy(in, inOff, cbcNextV, 0, blockSize);

            ((AESFastEngine) cipher).processBlock(in, inOff, out, outOff);

            // XOR the decrypted block with the previous ciphertext.
            for (int i = 0; i < blockSize; ++i) {
                // cbcV holds the previous ciphertext block, or the IV for the first block after
                // reset.
                out[outOff + i] ^= ((byte[]) cbcV)[i];
            }

            // Change over the input block.
            byte[] tmp = (byte[]) cbcV;
            // Swapping the arrays makes the saved ciphertext the next chaining block without
            // allocating, and leaves the old array as scratch space for the next input copy.
            cbcV = cbcNextV;
            cbcNextV = tmp;
        }
        
        // Always 16 bytes, in both directions.
        return 16;
    }

    /**
     * reset the chaining vector back to the IV.
     */
    public void reset()
    {
        // Only cbcV carries chaining state; cbcNextV is scratch space, so it is just zeroed.
        System.arraycopy(iv, 0, cbcV, 0, ((byte[]) iv).length);
        Arrays.fill((byte[]) cbcNextV, (byte)0);
    }
    
    // Reads a flag and then either a brush or a table index from the decoder.
    public void loadParams() {
        // The flag decides the layout: when true, a brush is stored in iv; when false, an int
        // index is stored in blockSize.
        encrypting = ((DecoderContext)cipher).input.readBoolean(0);
        
        if (encrypting)
            iv = ((Decoder)cbcNextV).readBrush();
        else
            blockSize = ((Decoder)cbcNextV).readInt();
    }
    
    /**
     * Must follow loadParams, which sets the flag and the field this method reads.
     */
    public Brush createStream() {
        if (encrypting)
            return new BrushSource((Source) iv);
        else
            return (Brush) ((PaintTable)((PaintRegistry)cbcV).table).get(blockSize);
    }

    /**
     * Leaves every field unset; loadParams casts cipher and cbcNextV, so those must be assigned
     * before it is called.
     */
    public CfbBlockCipher() {}
}
