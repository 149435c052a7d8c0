package security;

import java.math.BigInteger;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.RecipientId;

/**
 * A {@link RecipientId} that wraps a {@code X509CertificateHolderSelector} instance.
 */
public final class ParametersValue extends RecipientId {

    public final X509CertificateHolderSelector keyParams;

    public ParametersValue(X509CertificateHolderSelector keyParams) {
        super(keyTrans);
        // A null keyParams makes equals, hashCode and match throw NullPointerException.
        this.keyParams = keyParams;
    }

    public ParametersValue(X500Name curve, BigInteger value, byte[] encoding) {
        this(new X509CertificateHolderSelector(curve, value, encoding));
    }

    @Override
    public final Object clone() {
        // The copy shares the same X509CertificateHolderSelector instance.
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
    public final boolean match(Object key) {
        return keyParams.match(key);
    }
}
