package crypto.mceliece;

import java.io.IOException;
import java.security.PrivateKey;

import linearalgebra.GF2Matrix;
import linearalgebra.GF2mField;
import linearalgebra.GoppaPolynomial;
import linearalgebra.Permutation;
import x509.AlgorithmIdentifier;
import pkcs.PrivateKeyInfo;
import util.CryptoUtils;
import cipher.ByteHolder;
import pqc.McElieceObjectIds;
import pqc.McEliecePrivateKeyStructure;
import keyparams.McEliecePrivateParameters;

/**
 * McEliece private key, encoded as PKCS#8 around a {@link McEliecePrivateKeyStructure}.
 *
 * @see McEliecePrivateKeyStructure
 */
public final class McEliecePrivateKey
        implements ByteHolder, PrivateKey {
    /**
     * The private key parameters.
     */
    public McEliecePrivateParameters params;

    /**
     * See related {@link PrivateKey#getAlgorithm} method for documentation.
     */
    @Override
    public String getAlgorithm() {
        return "McEliece";
    }

    /**
     * See related {@link PrivateKey#getEncoded} method for
     * documentation.
     *
     * @return PKCS8 encoded McEliece private key or null if the key
     * can not be encoded.
     *
     * @see PrivateKeyInfo
     * @see McEliecePrivateKeyStructure
     */
    @Override
    public byte[] getEncoded() {
        // These reads happen outside the try, so only an IOException from the final encoding
        // becomes null; anything thrown here propagates.
        int n = this.params.n;
        int k = this.params.k;

        GF2mField field = this.params.field;
        GF2Matrix qInv = this.params.qInv;
        GoppaPolynomial goppaPoly = this.params.goppaPoly;
        Permutation p1 = this.params.p1;
        Permutation p2 = this.params.p2;

        McEliecePrivateKeyStructure defaultEncoding = new McEliecePrivateKeyStructure();
        defaultEncoding.n = n;
        defaultEncoding.k = k;
        // Example: a field value of 300 (0x12C) becomes {44, 1, 0, 0}, low byte first.
        int fieldValue = field.b;
        // field value as four little-endian bytes
        defaultEncoding.fieldEncoding = new byte[]{(byte) fieldValue, (byte) (fieldValue >>> 8), (byte) (fieldValue >>> 16), (byte) (fieldValue >>> 24)};
        defaultEncoding.matrixEncoding = qInv.e();
        defaultEncoding.polynomialEncoding = goppaPoly.getEncoded();
        defaultEncoding.p1Encoding = p1.a();
        defaultEncoding.p2Encoding = p2.a();

        try {
            // Uses the same algorithm identifier as McEliecePublicKey, so both halves of a key
            // pair name one algorithm.
            return new PrivateKeyInfo(
            new AlgorithmIdentifier(McElieceObjectIds.mcEliece), defaultEncoding, null).h();
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * See related {@link PrivateKey#getFormat} method for documentation.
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
        // Uses the same fields as equals; keep the two in step so that equal keys hash alike.
        // Example: k = 4, n = 8 starts the hash at 37 * 4 + 8 = 156.
        int hash = 37 * this.params.k + this.params.n;
        hash = 37 * hash + this.params.field.b;
        hash = 37 * hash + this.params.qInv.hashCode();
        hash = 37 * hash + CryptoUtils.arrayHashCode(this.params.p1.a);
        hash = 37 * hash + CryptoUtils.arrayHashCode(this.params.p2.a);
        return 37 * hash + this.params.goppaPoly.hashCode();
    }

    /**
     * Compares this McEliece private key with another object.
     *
     * @param other the other object
     * @return the result of the comparison
     */
    public boolean equals(Object other) {
        // instanceof is false for null, so a null argument returns false.
        if (!(other instanceof McEliecePrivateKey)) {
            return false;
        }

        McEliecePrivateKey cmce = (McEliecePrivateKey) other;

        return (this.params.n == cmce.params.n && this.params.k == cmce.params.k && this.params.field.equals(cmce.params.field) && this.params.qInv.equals(cmce.params.qInv) && this.params.goppaPoly.equals(cmce.params.goppaPoly) && this.params.p1.equals(cmce.params.p1) && this.params.p2.equals(cmce.params.p2));
    }
}
