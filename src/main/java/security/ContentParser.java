package security;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.PKCS7ProcessableObject;
import org.bouncycastle.cms.SignerInformationStore;

public final class ContentParser {

    public final CMSTypedData signedContent;

    public final SignedData signedData;

    public final ContentInfo contentInfo;

    public SignerInformationStore signerInfoStore;

    // Makes sure the shared parameter table is loaded.
    static {
        HashMap table = ContentTable.table;
    }

    /**
     * Parses the content carried by the given {@code contentInfo}.
     *
     * @param contentInfo the content info
     * @throws ContentException If the content described is malformed
     *                          or otherwise unparsable.
     */
    public ContentParser(ContentInfo contentInfo)
            throws ContentException {
        this.contentInfo = contentInfo;
        SignedData signedData;
        // Both parse failures are wrapped as ContentException, which keeps the original exception
        // as its cause.
        try {
            signedData = SignedData.getInstance(contentInfo.getContent());
        } catch (ClassCastException e) {
            throw new ContentException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new ContentException("Malformed content.", e);
        }
        this.signedData = signedData;
        ASN1Encodable body = signedData.getEncapContentInfo().getContent();
        // Without a body, signedContent stays null, and callers must check for that.
        if (body != null) {
            // An ASN1OctetString body is passed on through its getOctets() result; any other body is passed on
            // directly.
            if (body instanceof ASN1OctetString) {
                signedContent = new CMSProcessableByteArray(((ASN1OctetString) body).getOctets());
            } else {
                signedContent = new PKCS7ProcessableObject(signedData.getEncapContentInfo().getContentType(), body);
            }
        } else {
            signedContent = null;
        }
    }

}
