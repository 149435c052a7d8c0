package crypto.mceliece;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McEliecePublicKeyParameters;

import java.io.IOException;
import java.security.PublicKey;

/**
 * McEliece public key, encoded as X.509 around a {@link org.bouncycastle.pqc.asn1.McEliecePublicKey}.
 *
 * @see org.bouncycastle.pqc.asn1.McEliecePublicKey
 */
public final class McEliecePublicKey implements PublicKey {
    /**
     * Set once in the constructor with no null check; a null value fails on first use in
     * getEncoded, hashCode, equals or toString.
     */
    public final McEliecePublicKeyParameters params;

    public McEliecePublicKey(
    McEliecePublicKeyParameters params) {
        this.params = params;
    }

    /**
     * See related {@link PublicKey#getAlgorithm} method for
     * documentation.
     */
    @Override
    public String getAlgorithm() {
        return "McEliece";
    }

    /**
     * See related {@link java.security.Key#getEncoded} method for documentation.
     *
     * @return X509 encoded McEliece public key or null if the key can
     * not be encoded.
     *
     * @see SubjectPublicKeyInfo
     * @see org.bouncycastle.pqc.asn1.McEliecePublicKey
     */
    @Override
    public byte[] getEncoded() {
        // Only n, t and the generator matrix are encoded, the same three fields that equals and
        // hashCode use.
        org.bouncycastle.pqc.asn1.McEliecePublicKey publicKeyStructure =
        new org.bouncycastle.pqc.asn1.McEliecePublicKey(
        this.params.getN(), this.params.getT(), this.params.getG());

        AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(PQCObjectIdentifiers.mcEliece);

        try {
            return new SubjectPublicKeyInfo(algorithmId, publicKeyStructure).getEncoded();
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * See related {@link java.security.Key#getFormat} method for documentation.
     */
    @Override
    public String getFormat() {
        return "X.509";
    }

    /**
     * compute the hash code of this McEliece key
     *
     * @return hash code of this McEliece key
     */
    public int hashCode() {
        // Example: t = 2, n = 8 starts the hash at 37 * 2 + 8 = 82.
        int hash = 37 * this.params.getT() + this.params.getN();
        hash = 37 * hash + this.params.getG().hashCode();
        return hash;
    }

    /**
     * Compares this McEliece public key with another object.
     *
     * @param other the other object
     * @return the result of the comparison.
     */
    public boolean equals(Object other) {
        // instanceof is false for null, so a null argument returns false.
        if (!(other instanceof McEliecePublicKey)) {
            return false;
        }

        McEliecePublicKey otherKey = (McEliecePublicKey) other;

        return (this.params.getN() == otherKey.params.getN() && this.params.getT() == otherKey.params.getT() && this.params.getG().equals(otherKey.params.getG()));
    }

    public String toString() {
        StringBuilder out = new StringBuilder();
        out.append("McEliecePublicKey:\n");
        out.append(" length of the code         : ").append(this.params.getN()).append("\n");
        out.append(" error correction capability: ").append(this.params.getT()).append("\n");
        out.append(" generator matrix           : ").append(this.params.getG());
        return out.toString();
    }
}
