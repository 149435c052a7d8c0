package security;

import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import java.util.HashSet;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public abstract class AlgorithmUtil {

    public static final int NONE = 0;

    static {
        HashSet<String> desSet = new HashSet<>();
        HashSet<ASN1ObjectIdentifier> mqvAlgs = new HashSet<>();
        HashSet<ASN1ObjectIdentifier> ecAlgs = new HashSet<>();
        HashSet<ASN1ObjectIdentifier> gostAlgs = new HashSet<>();
        desSet.add("DES");
        desSet.add("DESEDE");
        desSet.add(OIWObjectIdentifiers.desCBC.getId());
        desSet.add(PKCSObjectIdentifiers.des_EDE3_CBC.getId());
        desSet.add(PKCSObjectIdentifiers.des_EDE3_CBC.getId());
        desSet.add(PKCSObjectIdentifiers.id_alg_CMS3DESwrap.getId());
        mqvAlgs.add(X9ObjectIdentifiers.mqvSinglePass_sha1kdf_scheme);
        mqvAlgs.add(SECObjectIdentifiers.mqvSinglePass_sha224kdf_scheme);
        mqvAlgs.add(SECObjectIdentifiers.mqvSinglePass_sha256kdf_scheme);
        mqvAlgs.add(SECObjectIdentifiers.mqvSinglePass_sha384kdf_scheme);
        mqvAlgs.add(SECObjectIdentifiers.mqvSinglePass_sha512kdf_scheme);
        ecAlgs.add(X9ObjectIdentifiers.dhSinglePass_cofactorDH_sha1kdf_scheme);
        ecAlgs.add(X9ObjectIdentifiers.dhSinglePass_stdDH_sha1kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha224kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_stdDH_sha224kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha256kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_stdDH_sha256kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha384kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_stdDH_sha384kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha512kdf_scheme);
        ecAlgs.add(SECObjectIdentifiers.dhSinglePass_stdDH_sha512kdf_scheme);
        gostAlgs.add(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_ESDH);
        gostAlgs.add(RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_256);
        gostAlgs.add(RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_512);
    }

    /**
     * Checks whether both identifiers name the same algorithm and carry matching parameters.
     * Absent parameters are treated as equal to the explicit null parameter value.
     *
     * @param scheme1 the first algorithm identifier
     * @param scheme2 the second algorithm identifier
     * @return {@code true} on match conditions
     */
    public static boolean parametersMatch(
            AlgorithmIdentifier scheme1, AlgorithmIdentifier scheme2) {
        // A null identifier never matches, not even another null.
        if ((scheme1 == null) || (scheme2 == null)) {
            return false;
        }
        // If the algorithm identifiers differ, the result is false whatever the parameters are.
        if (!scheme1.getAlgorithm().equals(scheme2.getAlgorithm())) {
            return false;
        }
        DERNull nullParms = DERNull.INSTANCE;
        ASN1Encodable parms1 = scheme1.getParameters();
        ASN1Encodable parms2 = scheme2.getParameters();
        // Absent and explicit null parameters count as equal: null against DERNull.INSTANCE matches in
        // either order, and two nulls match.
        if (parms1 != null) {
            // Otherwise parms1 must equal parms2 by its own equals.
            return parms1.equals(parms2) || parms1.equals(nullParms) && (parms2 == null);
        } else {
            return parms2 == null || parms2.equals(nullParms);
        }
    }
}
