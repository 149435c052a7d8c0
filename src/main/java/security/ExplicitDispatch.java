package security;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public final class ExplicitDispatch extends DispatchBase {

    public ExplicitDispatch(AlgorithmIdentifier inputId,
                            AlgorithmIdentifier outputId,
                            CMSSecureReadable performanceCase)
    {
        super(inputId, outputId, performanceCase);
    }

    @Override
    public final RecipientOperator convert(Recipient priKey) {
        // A null key throws NullPointerException here; any other key reaches the
        // ClassCastException.
        priKey.getClass();
        throw new ClassCastException();
    }
}
