package crypto.mceliece;

import java.io.IOException;
import java.security.PrivateKey;

import linearalgebra.GF2Matrix;
import linearalgebra.GF2mField;
import linearalgebra.Permutation;
import x509.AlgorithmIdentifier;
import pkcs.PrivateKeyInfo;
import util.CryptoUtils;
import pqc.McElieceCcaPrivateKeyStructure;
import pqc.McElieceObjectIds;
import keyparams.McElieceCcaParameters;

/**
 * McEliece CCA2 private key, encoded as PKCS#8 around a {@link McElieceCcaPrivateKeyStructure}.
 */
public final class McElieceCcaPrivateKey
        implements PrivateKey {
    /**
     * The private key parameters.
     */
    public McElieceCcaParameters params;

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
     * @see McElieceCcaPrivateKeyStructure
     */
    @Override
    public byte[] getEncoded() {
        // Everything, including the digest lookup, sits inside the try, so any IOException on the
        // way returns null instead of propagating.
        try {
            int n = this.params.n;
            int t = this.params.t;
            GF2mField field = this.params.field;
            GF2Matrix qInv = this.params.qInv;
            Permutation p = this.params.p;
            AlgorithmIdentifier algorithmId =
            CryptoUtils.getDigestAlgorithmId(this.params.digest);

            McElieceCcaPrivateKeyStructure defaultEncoding = new McElieceCcaPrivateKeyStructure();
            defaultEncoding.n = n;
            defaultEncoding.t = t;
            // Example: a field value of 300 (0x12C) becomes {44, 1, 0, 0}, low byte first.
            int fieldValue = field.b;
            // field value as four little-endian bytes
            defaultEncoding.fieldEncoding = new byte[]{(byte) fieldValue, (byte) (fieldValue >>> 8), (byte) (fieldValue >>> 16), (byte) (fieldValue >>> 24)};
            defaultEncoding.matrixEncoding = qInv.e();
            defaultEncoding.permutationEncoding = p.a();
            defaultEncoding.digestAlgorithm = (algorithmId);

            // Uses the CCA2 object identifier, which sets this encoding apart from the plain
            // McEliece private key's.
            PrivateKeyInfo pki = new PrivateKeyInfo(
            new AlgorithmIdentifier(McElieceObjectIds.mcElieceCca2), defaultEncoding, null);

            return pki.h();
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
        // neither. Example: t = 2, n = 8 starts the hash at 37 * 2 + 8 = 82.
        int hash = 37 * this.params.t + this.params.n;
        hash = 37 * hash + this.params.field.b;
        hash = 37 * hash + this.params.qInv.hashCode();
        hash = 37 * hash + CryptoUtils.arrayHashCode(this.params.p.a);
        hash = 37 * hash + this.params.checkMatrix.hashCode();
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
        return (this.params.n == otherKey.params.n && this.params.t == otherKey.params.t && this.params.field.equals(otherKey.params.field) && this.params.qInv.equals(otherKey.params.qInv) && this.params.p.equals(otherKey.params.p) && this.params.checkMatrix.equals(otherKey.params.checkMatrix));
    }
}
