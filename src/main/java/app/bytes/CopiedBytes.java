package app.bytes;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Holds its own copy of the given bytes.
 */
public final class CopiedBytes implements CipherParameters {
    public final byte[] data;

    /**
     * Copying means later changes to the caller's array never show here; a null array throws
     * before any field is set.
     */
    public CopiedBytes(byte[] data_) {
        int count = data_.length;
        data = new byte[count];
        System.arraycopy(data_, 0, data, 0, count);
    }
}
