package crypto.mceliece;

import java.io.IOException;
import java.security.PrivateKey;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.jcajce.util.MessageDigestUtils;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2PrivateKeyParameters;

/**
 * McEliece CCA2 private key, encoded as PKCS#8 around a {@link McElieceCCA2PrivateKey}.
 */
public final class McElieceCcaPrivateKey
        implements PrivateKey {
    /**
     * The private key parameters.
     */
    public McElieceCCA2PrivateKeyParameters params;

    /**
     * See related {@link PrivateKey#getAlgorithm} method for documentation.
     */
    @Override
    public String getAlgorithm() {
        return "McEliece-CCA2";
    }

    /**
     * See related {@link PrivateKey#getEncoded} method for
     * documentation.
     *
     * @return PKCS8 encoded McEliece private key or null if the key
     * can not be encoded.
     *
     * @see PrivateKeyInfo
     * @see McElieceCCA2PrivateKey
     */
    @Override
    public byte[] getEncoded() {
        // Everything, including the digest lookup, sits inside the try, so any IOException on the
        // way returns null instead of propagating.
        try {
            int n = this.params.getN();
            int k = this.params.getK();
            GF2mField field = this.params.getField();
            PolynomialGF2mSmallM goppaPoly = this.params.getGoppaPoly();
            Permutation p = this.params.getP();
            AlgorithmIdentifier algorithmId =
            MessageDigestUtils.getDigestAlgID(this.params.getDigest());

            McElieceCCA2PrivateKey defaultEncoding = new McElieceCCA2PrivateKey(
                    n,
                    k,
                    // Example: a field value of 300 (0x12C) becomes {44, 1, 0, 0}, low byte first.
                    // field value as four little-endian bytes
                    field,
                    goppaPoly,
                    p,
                    algorithmId);

            // Uses the CCA2 object identifier, which sets this encoding apart from the plain
            // McEliece private key's.
            PrivateKeyInfo pki = new PrivateKeyInfo(
            new AlgorithmIdentifier(PQCObjectIdentifiers.mcElieceCca2), defaultEncoding, null);

            return pki.getEncoded();
        }
        catch (IOException ignored) {
            return null;
        }
    }

    /**
     * See related {@link PrivateKey#getFormat} method for
     * documentation.
     */
    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    /**
     * compute the hash code of this McEliece key
     *
     * @return hash code of this McEliece key
     */
    public int hashCode() {
        // Keep these fields in step with equals so that equal keys hash alike; the digest is in
        // neither. Example: k = 2, n = 8 starts the hash at 37 * 2 + 8 = 82.
        int hash = 37 * this.params.getK() + this.params.getN();
        hash = 37 * hash + this.params.getField().getPolynomial();
        hash = 37 * hash + this.params.getGoppaPoly().hashCode();
        hash = 37 * hash + Arrays.hashCode(this.params.getP().getVector());
        hash = 37 * hash + this.params.getH().hashCode();
        return hash;
    }

    /**
     * Compares this McEliece private key with another object.
     *
     * @param other the other object
     * @return the result of the comparison
     */
    public boolean equals(Object other) {
        if (other == null || !(other instanceof McElieceCcaPrivateKey)) {
            return false;
        }

        McElieceCcaPrivateKey otherKey = (McElieceCcaPrivateKey) other;

        // Reads params on both keys, so neither may have null params or null members.
        return (this.params.getN() == otherKey.params.getN() && this.params.getK() == otherKey.params.getK() && this.params.getField().equals(otherKey.params.getField()) && this.params.getGoppaPoly().equals(otherKey.params.getGoppaPoly()) && this.params.getP().equals(otherKey.params.getP()) && this.params.getH().equals(otherKey.params.getH()));
    }
}
