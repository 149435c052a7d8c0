/*
 * A DispatchBase subclass whose convert never returns a RecipientOperator: every call ends in an
 * exception.
 */
package security;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public final class ExplicitDispatch extends DispatchBase {

    public ExplicitDispatch(AlgorithmIdentifier keyEncAlg,
                            AlgorithmIdentifier messageAlgorithm,
                            CMSSecureReadable secureReadable)
    {
        super(keyEncAlg, messageAlgorithm, secureReadable);
    }

    @Override
    public final RecipientOperator convert(Recipient recipient) {
        // A null recipient throws NullPointerException here; any other recipient reaches the
        // ClassCastException on the next line.
        recipient.getClass();
        throw new ClassCastException();
    }
}
