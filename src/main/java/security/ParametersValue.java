package security;

import java.math.BigInteger;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.RecipientId;

/**
 * A {@link RecipientId} that wraps a {@code X509CertificateHolderSelector} instance.
 */
public final class ParametersValue extends RecipientId {

    public final X509CertificateHolderSelector baseSelector;

    public ParametersValue(X509CertificateHolderSelector baseSelector) {
        super(keyTrans);
        // A null baseSelector makes equals, hashCode and match throw NullPointerException.
        this.baseSelector = baseSelector;
    }

    public ParametersValue(X500Name issuer, BigInteger serialNumber, byte[] subjectKeyId) {
        this(new X509CertificateHolderSelector(issuer, serialNumber, subjectKeyId));
    }

    @Override
    public final Object clone() {
        // The copy shares the same X509CertificateHolderSelector instance.
        return new ParametersValue(baseSelector);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParametersValue)) {
            return false;
        }
        // Equality and hashing both defer to baseSelector.
        return baseSelector.equals(((ParametersValue) other).baseSelector);
    }

    @Override
    public final int hashCode() {
        return baseSelector.hashCode();
    }

    @Override
    public final boolean match(Object key) {
        return baseSelector.match(key);
    }
}
