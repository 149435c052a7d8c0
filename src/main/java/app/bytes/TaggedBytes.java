package app.bytes;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Holds its own copy of the given bytes together with a related CopiedBytes instance.
 */

public final class TaggedBytes implements CipherParameters {
    public final byte[] data;
    public final CopiedBytes ref;

    /**
     * Copies the bytes so the caller's array can change afterwards; ref is kept as given, not
     * copied.
     */
    public TaggedBytes(CopiedBytes ref, byte[] data_) {
        int count = data_.length;
        data = new byte[count];
        this.ref = ref;
        System.arraycopy(data_, 0, data, 0, count);
    }
}
