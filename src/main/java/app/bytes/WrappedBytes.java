package app.bytes;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Wraps the given byte array without copying it.
 */

public final class WrappedBytes implements CipherParameters {
    public final byte[] data;

    /**
     * Shares the caller's array, so writes through either reference are seen by both.
     */
    public WrappedBytes(byte[] data_) {
        data = data_;
    }
}
