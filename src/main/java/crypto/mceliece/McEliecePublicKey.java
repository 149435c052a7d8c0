package crypto.mceliece;

import x509.AlgorithmIdentifier;
import x509.SubjectPublicKeyInfo;

import pqc.McElieceObjectIds;
import pqc.McEliecePublicKeyStructure;
import keyparams.McEliecePublicParameters;

import java.io.IOException;
import java.security.PublicKey;

/**
 * McEliece public key, encoded as X.509 around a {@link McEliecePublicKeyStructure}.
 *
 * @see McEliecePublicKeyStructure
 */
public final class McEliecePublicKey implements PublicKey {
    /**
     * Set once in the constructor with no null check; a null value fails on first use in
     * getEncoded, hashCode, equals or toString.
     */
    public final McEliecePublicParameters params;

    public McEliecePublicKey(
    McEliecePublicParameters params) {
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
     * @see McEliecePublicKeyStructure
     */
    @Override
    public byte[] getEncoded() {
        // Only n, t and the generator matrix are encoded, the same three fields that equals and
        // hashCode use.
        McEliecePublicKeyStructure publicKeyStructure =
        new McEliecePublicKeyStructure(
        this.params.n, this.params.t, this.params.generatorMatrix);

        AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(McElieceObjectIds.mcEliece);

        try {
            return new SubjectPublicKeyInfo(algorithmId, publicKeyStructure).h();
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
        int hash = 37 * this.params.t + this.params.n;
        hash = 37 * hash + this.params.generatorMatrix.hashCode();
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

        McEliecePublicKey cmce = (McEliecePublicKey) other;

        return (this.params.n == cmce.params.n && this.params.t == cmce.params.t && this.params.generatorMatrix.equals(cmce.params.generatorMatrix));
    }

    public String toString() {
        StringBuilder out = new StringBuilder();
        out.append("McEliecePublicKey:\n");
        out.append(" length of the code         : ").append(this.params.n).append("\n");
        out.append(" error correction capability: ").append(this.params.t).append("\n");
        out.append(" generator matrix           : ").append(this.params.generatorMatrix);
        return out.toString();
    }
}
