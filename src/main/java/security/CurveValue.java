/*
 * A RecipientId of the keyAgree kind that identifies a recipient through an
 * X509CertificateHolderSelector. Equality, hashing and matching are all passed to that selector,
 * so two instances count as equal exactly when their selectors do.
 */
package security;

import java.math.BigInteger;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.RecipientId;

public final class CurveValue extends RecipientId {

    public final X509CertificateHolderSelector baseSelector;

    public CurveValue(X509CertificateHolderSelector baseSelector) {
        super(keyAgree);
        this.baseSelector = baseSelector;
    }

    /**
     * Builds the selector from the issuer name, serial number and subject key identifier, then
     * delegates to the main constructor.
     */
    public CurveValue(X500Name issuer, BigInteger serialNumber, byte[] subjectKeyId) {
        this(new X509CertificateHolderSelector(issuer, serialNumber, subjectKeyId));
    }

    @Override
    public final Object clone() {
        // The copy shares the same X509CertificateHolderSelector instance.
        return new CurveValue(baseSelector);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another CurveValue can be equal, even if an object of another RecipientId kind
        // holds an equal selector.
        if (!(other instanceof CurveValue)) {
            return false;
        }
        return baseSelector.equals(((CurveValue) other).baseSelector);
    }

    @Override
    public final int hashCode() {
        return baseSelector.hashCode();
    }

    @Override
    public final boolean match(Object key) {
        // Which keys match depends entirely on the selector; a null baseSelector makes this line,
        // equals and hashCode throw NullPointerException.
        return baseSelector.match(key);
    }
}
