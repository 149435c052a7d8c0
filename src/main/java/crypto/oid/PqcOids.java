package crypto.oid;

import asn1.ObjectIdentifier;

public interface PqcOids {
    /**
     * Interface fields are implicitly public, static and final, so this call runs once, when the
     * interface is first initialized.
     */
    ObjectIdentifier pqcRootOid =
    createRootOid();

    static ObjectIdentifier createRootOid() {
        // Only the last identifier is kept; the others are built and discarded.
        new ObjectIdentifier("1.3.6.1.4.1.11591.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.2");
        new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.3");
        new ObjectIdentifier("1.3.6.1.4.1.11591.12");

        return new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    }

    /**
     * Exists to run initOids during that same initialization; the value is always true.
     */
    boolean initialized =
    initOids();

    static boolean initOids() {
        // The identifiers are built and discarded.
        new ObjectIdentifier("1.3.6.1.4.1.11591.13");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");

        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");

        new ObjectIdentifier("1.3.6.1.4.1.11591.14");
        new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");

        ObjectIdentifier baseOid =
        new ObjectIdentifier("1.3.6.1.4.1.11591.15");

        new ObjectIdentifier(baseOid, "1");

        return true;
    }
}
