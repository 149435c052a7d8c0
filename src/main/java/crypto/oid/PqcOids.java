/*
 * Builds BouncyCastle object identifiers while the interface initializes. Tiger_192 is set to the
 * last identifier that createTiger192 makes, and initialized is set to true after initOids has
 * constructed its identifiers. The fields initialize in source order, so createTiger192 runs
 * before initOids, each once, when either field is first read.
 */
package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface PqcOids {
    ASN1ObjectIdentifier Tiger_192 =
    createTiger192();

    /**
     * Each constructor still parses and checks its dotted string, so a malformed one would throw
     * during interface initialization and leave the interface unusable.
     */
    static ASN1ObjectIdentifier createTiger192() {
        // Only the last identifier is kept; the others are built and discarded.
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");

        return new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    }

    boolean initialized =
    initOids();

    static boolean initOids() {
        // The identifiers are built and discarded.
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");

        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");

        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");

        ASN1ObjectIdentifier baseOid =
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.15");

        // branch appends an arc, giving 1.3.6.1.4.1.11591.15.1, and neither that result nor
        // baseOid leaves the method.
        baseOid.branch("1");

        return true;
    }
}
