package security;

import java.math.BigInteger;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.RecipientId;

/**
 * Behaves like ParametersValue but is a separate type, so values of the two never compare equal.
 */
public final class CurveValue extends RecipientId {

    public final X509CertificateHolderSelector keyParams;

    public CurveValue(X509CertificateHolderSelector keyParams) {
        super(keyAgree);
        this.keyParams = keyParams;
    }

    public CurveValue(X500Name curve, BigInteger value, byte[] octets) {
        this(new X509CertificateHolderSelector(curve, value, octets));
    }

    @Override
    public final Object clone() {
        // The copy shares the same X509CertificateHolderSelector instance.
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
    public final boolean match(Object key) {
        return keyParams.match(key);
    }
}
