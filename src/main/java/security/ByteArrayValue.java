/*
 * A RecipientId of the kek kind that identifies a recipient by a byte array, with equality,
 * hashing and matching all based on the array's contents.
 */
package security;

import java.util.Arrays;

import org.bouncycastle.cms.RecipientId;

/**
 * A {@link RecipientId} that wraps a byte array
 * and defines equality based on the array contents.
 */
public final class ByteArrayValue extends RecipientId {

    public final byte[] octets;

    /**
     * The array is stored by reference, so if the caller later changes its bytes, equals, hashCode
     * and match change with it.
     */
    public ByteArrayValue(byte[] octets) {
        super(kek);
        this.octets = octets;
    }

    @Override
    public final Object clone() {
        return new ByteArrayValue(octets);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        byte[] otherOctets = ((ByteArrayValue) other).octets;
        return Arrays.equals(octets, otherOctets);
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(octets);
    }

    @Override
    public final boolean match(Object key) {
        // Only a byte[] key can match; a key of any other type, including null, gives false.
        if (key instanceof byte[]) {
            return Arrays.equals(octets, (byte[]) key);
        }
        return false;
    }
}
