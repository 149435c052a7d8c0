// Stand-in for certerror.ProviderMissingError, BouncyCastle's
// JcaX509CertificateConverter.ExCertificateException (private in the served bcpkix): a provider
// failure that keeps its cause.
package certerror;

import java.security.cert.CertificateException;

public class ProviderMissingError extends CertificateException {
    public Throwable wrapped;

    public ProviderMissingError(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return wrapped;
    }
}
