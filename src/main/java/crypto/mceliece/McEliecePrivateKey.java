package crypto.mceliece;

import java.io.IOException;
import java.security.PrivateKey;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;
import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McEliecePrivateKeyParameters;

/**
 * McEliece private key, encoded as PKCS#8 around a {@link org.bouncycastle.pqc.asn1.McEliecePrivateKey}.
 *
 * @see org.bouncycastle.pqc.asn1.McEliecePrivateKey
 */
public final class McEliecePrivateKey
        implements CipherParameters, PrivateKey {
    /**
     * The private key parameters.
     */
    public McEliecePrivateKeyParameters params;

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
     * @see org.bouncycastle.pqc.asn1.McEliecePrivateKey
     */
    @Override
    public byte[] getEncoded() {
        // These reads happen outside the try, so only an IOException from the final encoding
        // becomes null; anything thrown here propagates.
        int n = this.params.getN();
        int k = this.params.getK();

        GF2mField field = this.params.getField();
        PolynomialGF2mSmallM goppaPoly = this.params.getGoppaPoly();
        GF2Matrix sInv = this.params.getSInv();
        Permutation p1 = this.params.getP1();
        Permutation p2 = this.params.getP2();

        org.bouncycastle.pqc.asn1.McEliecePrivateKey defaultEncoding = new org.bouncycastle.pqc.asn1.McEliecePrivateKey(
                n,
                k,
                // Example: a field value of 300 (0x12C) becomes {44, 1, 0, 0}, low byte first.
                // field value as four little-endian bytes
                field,
                goppaPoly,
                p1,
                p2,
                sInv);

        try {
            // Uses the same algorithm identifier as McEliecePublicKey, so both halves of a key
            // pair name one algorithm.
            return new PrivateKeyInfo(
            new AlgorithmIdentifier(PQCObjectIdentifiers.mcEliece), defaultEncoding, null).getEncoded();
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
        int hash = 37 * this.params.getK() + this.params.getN();
        hash = 37 * hash + this.params.getField().getPolynomial();
        hash = 37 * hash + this.params.getGoppaPoly().hashCode();
        hash = 37 * hash + Arrays.hashCode(this.params.getP1().getVector());
        hash = 37 * hash + Arrays.hashCode(this.params.getP2().getVector());
        return 37 * hash + this.params.getSInv().hashCode();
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

        McEliecePrivateKey otherKey = (McEliecePrivateKey) other;

        return (this.params.getN() == otherKey.params.getN() && this.params.getK() == otherKey.params.getK() && this.params.getField().equals(otherKey.params.getField()) && this.params.getGoppaPoly().equals(otherKey.params.getGoppaPoly()) && this.params.getSInv().equals(otherKey.params.getSInv()) && this.params.getP1().equals(otherKey.params.getP1()) && this.params.getP2().equals(otherKey.params.getP2()));
    }
}
