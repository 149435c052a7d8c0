package security;

import java.math.BigInteger;

/**
 * Behaves like ParametersValue but is a separate type, so values of the two never compare equal.
 */
public final class CurveValue extends SecurityValue {

    public final Y2.b keyParams;

    public CurveValue(Y2.b keyParams) {
        this.keyParams = keyParams;
    }

    public CurveValue(R2.c curve, BigInteger value, byte[] octets) {
        this(new Y2.b(curve, value, octets));
    }

    @Override
    public final Object clone() {
        // The copy shares the same Y2.b instance.
        return new CurveValue(keyParams);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CurveValue)) {
            return false;
        }
        return keyParams.equals(((CurveValue) other).keyParams);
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
