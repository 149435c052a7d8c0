// Stand-in for bcpkix org.bouncycastle.cms.RecipientInformation, the base of ExceptionalDispatch and
// ExplicitDispatch: the real class has a package-private constructor, so it cannot be extended from
// package security. Only the members its subclasses use.
package security;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public abstract class DispatchBase {

    /**
     * Arguments are ignored here; RecipientInformation stores them.
     */
    protected DispatchBase(AlgorithmIdentifier keyEncAlg, AlgorithmIdentifier messageAlgorithm,
                           CMSSecureReadable secureReadable) {
    }

    public abstract RecipientOperator convert(Recipient recipient);
}
