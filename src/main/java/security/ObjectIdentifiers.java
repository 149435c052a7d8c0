/*
 * Holds eleven CBC cipher identifiers as interned ASN1ObjectIdentifier instances: DES, triple DES,
 * RC2, CAST5, three AES sizes, three Camellia sizes and SEED. ASN1ObjectIdentifier.intern returns
 * the shared pooled instance for an identifier and adds the identifier to the pool if it is
 * missing. Equal identifiers interned anywhere therefore end up as one object. The rest of the
 * static block interns further identifiers without storing them. These cover AES CCM and GCM, key
 * wrap, key agreement and digests, so they enter the pool during the same single class
 * initialisation.
 */
package security;

import org.bouncycastle.asn1.bsi.BSIObjectIdentifiers;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class ObjectIdentifiers {
    /**
     * The fields are final and assigned only in the static block. Because each holds the pooled
     * instance, an identifier interned elsewhere that is equal to one of them is the very same
     * object.
     */
    public static final ASN1ObjectIdentifier DES_CBC;
    public static final ASN1ObjectIdentifier DES_EDE3_CBC;
    public static final ASN1ObjectIdentifier RC2_CBC;
    public static final ASN1ObjectIdentifier CAST5_CBC;
    public static final ASN1ObjectIdentifier AES128_CBC;
    public static final ASN1ObjectIdentifier AES192_CBC;
    public static final ASN1ObjectIdentifier AES256_CBC;
    public static final ASN1ObjectIdentifier CAMELLIA128_CBC;
    public static final ASN1ObjectIdentifier CAMELLIA192_CBC;
    public static final ASN1ObjectIdentifier CAMELLIA256_CBC;
    public static final ASN1ObjectIdentifier SEED_CBC;

    static {
        // Each field holds intern() of a constant from another class, so those classes load first.
        // Every call in this block, kept or not, runs once, in this order, during class
        // initialisation.
        DES_CBC = OIWObjectIdentifiers.desCBC.intern();
        DES_EDE3_CBC = PKCSObjectIdentifiers.des_EDE3_CBC.intern();
        RC2_CBC = PKCSObjectIdentifiers.RC2_CBC.intern();
        // This value is built from dotted text, and its intern() result is not stored.
        new ASN1ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2").intern();
        // CAST5_CBC is parsed from dotted text rather than read from a constant class. If the text
        // were not a valid identifier, the constructor would throw and class initialisation would
        // fail.
        CAST5_CBC = new ASN1ObjectIdentifier("1.2.840.113533.7.66.10").intern();
        AES128_CBC = NISTObjectIdentifiers.id_aes128_CBC.intern();
        AES192_CBC = NISTObjectIdentifiers.id_aes192_CBC.intern();
        AES256_CBC = NISTObjectIdentifiers.id_aes256_CBC.intern();
        // The AES CCM and GCM modes, for three key sizes each, are placed in the intern pool but
        // given no field.
        NISTObjectIdentifiers.id_aes128_CCM.intern();
        NISTObjectIdentifiers.id_aes192_CCM.intern();
        NISTObjectIdentifiers.id_aes256_CCM.intern();
        NISTObjectIdentifiers.id_aes128_GCM.intern();
        NISTObjectIdentifiers.id_aes192_GCM.intern();
        NISTObjectIdentifiers.id_aes256_GCM.intern();
        CAMELLIA128_CBC = NTTObjectIdentifiers.id_camellia128_cbc.intern();
        CAMELLIA192_CBC = NTTObjectIdentifiers.id_camellia192_cbc.intern();
        CAMELLIA256_CBC = NTTObjectIdentifiers.id_camellia256_cbc.intern();
        // GOST 28147 in GCFB mode, interned only, with no matching field.
        CryptoProObjectIdentifiers.gostR28147_gcfb.intern();
        SEED_CBC = KISAObjectIdentifiers.id_seedCBC.intern();
        // Key-wrap identifiers for triple DES, AES, Camellia, SEED and GOST 28147 follow, each
        // interned without being kept.
        PKCSObjectIdentifiers.id_alg_CMS3DESwrap.intern();
        NISTObjectIdentifiers.id_aes128_wrap.intern();
        NISTObjectIdentifiers.id_aes192_wrap.intern();
        NISTObjectIdentifiers.id_aes256_wrap.intern();
        NTTObjectIdentifiers.id_camellia128_wrap.intern();
        NTTObjectIdentifiers.id_camellia192_wrap.intern();
        NTTObjectIdentifiers.id_camellia256_wrap.intern();
        KISAObjectIdentifiers.id_npki_app_cmsSeed_wrap.intern();
        CryptoProObjectIdentifiers.id_Gost28147_89_None_KeyWrap.intern();
        CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_KeyWrap.intern();
        // Key-agreement schemes follow. For each KDF digest from SHA-1 to SHA-512, the group comes
        // in the order standard DH, cofactor DH, MQV, except that the SHA-1 group leads with
        // standard DH and MQV on either side of cofactor DH.
        X9ObjectIdentifiers.dhSinglePass_stdDH_sha1kdf_scheme.intern();
        X9ObjectIdentifiers.dhSinglePass_cofactorDH_sha1kdf_scheme.intern();
        X9ObjectIdentifiers.mqvSinglePass_sha1kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_stdDH_sha224kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_cofactorDH_sha224kdf_scheme.intern();
        SECObjectIdentifiers.mqvSinglePass_sha224kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_stdDH_sha256kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_cofactorDH_sha256kdf_scheme.intern();
        SECObjectIdentifiers.mqvSinglePass_sha256kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_stdDH_sha384kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_cofactorDH_sha384kdf_scheme.intern();
        SECObjectIdentifiers.mqvSinglePass_sha384kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_stdDH_sha512kdf_scheme.intern();
        SECObjectIdentifiers.dhSinglePass_cofactorDH_sha512kdf_scheme.intern();
        SECObjectIdentifiers.mqvSinglePass_sha512kdf_scheme.intern();
        // The GOST R 34.10 key-agreement identifiers close the agreement section.
        CryptoProObjectIdentifiers.gostR3410_2001.intern();
        RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_256.intern();
        RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_512.intern();
        ASN1ObjectIdentifier oidRead = BSIObjectIdentifiers.ecka_eg_X963kdf;
        ASN1ObjectIdentifier oidAlias = BSIObjectIdentifiers.ecka_eg_X963kdf;
        ASN1ObjectIdentifier oidCopy = BSIObjectIdentifiers.ecka_eg_X963kdf;
        ASN1ObjectIdentifier oidRef = BSIObjectIdentifiers.ecka_eg_X963kdf;
        // Digest identifiers follow, all interned only: SHA-1, the SHA-2 sizes, MD5, GOST R 34.11
        // in its three forms and three RIPEMD lengths.
        OIWObjectIdentifiers.idSHA1.intern();
        NISTObjectIdentifiers.id_sha224.intern();
        NISTObjectIdentifiers.id_sha256.intern();
        NISTObjectIdentifiers.id_sha384.intern();
        NISTObjectIdentifiers.id_sha512.intern();
        PKCSObjectIdentifiers.md5.intern();
        CryptoProObjectIdentifiers.gostR3411.intern();
        RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256.intern();
        RosstandartObjectIdentifiers.id_tc26_gost_3411_12_512.intern();
        TeleTrusTObjectIdentifiers.ripemd128.intern();
        TeleTrusTObjectIdentifiers.ripemd160.intern();
        TeleTrusTObjectIdentifiers.ripemd256.intern();
    }
}
