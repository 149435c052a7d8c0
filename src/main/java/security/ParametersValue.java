package security;

import java.math.BigInteger;

/**
 * A {@link SecurityValue} that wraps a {@code Y2.b} instance.
 */
public final class ParametersValue extends SecurityValue {

    public final Y2.b keyParams;

    public ParametersValue(Y2.b keyParams) {
        // A null keyParams makes equals, hashCode and matchesKey throw NullPointerException.
        this.keyParams = keyParams;
    }

    public ParametersValue(R2.c curve, BigInteger value, byte[] encoding) {
        this(new Y2.b(curve, value, encoding));
    }

    @Override
    public final Object clone() {
        // The copy shares the same Y2.b instance.
        return new ParametersValue(keyParams);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParametersValue)) {
            return false;
        }
        // Equality and hashing both defer to keyParams.
        return keyParams.equals(((ParametersValue) other).keyParams);
    }

    @Override
    public final int hashCode() {
        return keyParams.hashCode();
    }

    @Override
    public final boolean matchesKey(V2.c key) {
        return keyParams.j(key);
    }
}
