// Stand-in for certerror.CertificateParsingError, BouncyCastle's
// JcaX509CertificateConverter.ExCertificateParsingException (private in the served bcpkix): a
// parsing failure that keeps its cause.
package certerror;

import java.security.cert.CertificateParsingException;

public class CertificateParsingError extends CertificateParsingException {
    public Throwable wrapped;

    public CertificateParsingError(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return wrapped;
    }
}
