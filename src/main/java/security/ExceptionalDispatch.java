package security;

import org.bouncycastle.asn1.cms.KEKRecipientInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public final class ExceptionalDispatch extends DispatchBase {

    public ExceptionalDispatch(AlgorithmIdentifier keyEncAlg,
                               AlgorithmIdentifier messageAlgorithm,
                               CMSSecureReadable secureReadable)
    {
        super(keyEncAlg, messageAlgorithm, secureReadable);
    }

    @Override
    public final RecipientOperator convert(Recipient recipient) {
        // Every input fails: null ends in a NullPointerException, anything else in a ClassCastException.
        if (recipient == null) {
            // If context or its encrypted key is null, this line already throws NullPointerException.
            context.getEncryptedKey().getClass();
            throw null;
        }
        throw new ClassCastException();
    }

    public KEKRecipientInfo context;
}
