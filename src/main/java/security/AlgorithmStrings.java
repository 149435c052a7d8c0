/*
 * Holds the dotted identifier strings for four CBC ciphers: triple DES and AES with 128, 192 and
 * 256 bit keys. All four are set once, during class initialisation, and are read statically
 * because the class is abstract. The other statements in the block read more identifier constants
 * without keeping any value from them. These cover RC2, Camellia, SEED, key wrap and key
 * agreement.
 */
package security;

import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public abstract class AlgorithmStrings {

    /**
     * Each of these four final fields is assigned exactly once in the static block below, which
     * Java requires for a blank static final.
     */
    public static final String DES_EDE3_CBC;
    public static final String AES128_CBC;
    public static final String AES192_CBC;
    public static final String AES256_CBC;

    static {

        // Names come from getId() of identifier constants. The getClass() calls below only
        // dereference constants, throwing NullPointerException if one is null.
        DES_EDE3_CBC = PKCSObjectIdentifiers.des_EDE3_CBC.getId();

        PKCSObjectIdentifiers.RC2_CBC.getClass();
        AES128_CBC = NISTObjectIdentifiers.id_aes128_CBC.getId();
        AES192_CBC = NISTObjectIdentifiers.id_aes192_CBC.getId();
        AES256_CBC = NISTObjectIdentifiers.id_aes256_CBC.getId();

        // The statements from here down store nothing. Removing them leaves every field unchanged,
        // but it changes which constants are checked and so whether initialisation can fail.
        NTTObjectIdentifiers.id_camellia128_cbc.getClass();
        NTTObjectIdentifiers.id_camellia192_cbc.getClass();
        NTTObjectIdentifiers.id_camellia256_cbc.getClass();

        KISAObjectIdentifiers.id_seedCBC.getClass();

        PKCSObjectIdentifiers.id_alg_CMS3DESwrap.getClass();

        NISTObjectIdentifiers.id_aes128_wrap.getClass();
        NISTObjectIdentifiers.id_aes192_wrap.getClass();
        NISTObjectIdentifiers.id_aes256_wrap.getClass();

        NTTObjectIdentifiers.id_camellia128_wrap.getClass();
        NTTObjectIdentifiers.id_camellia192_wrap.getClass();
        NTTObjectIdentifiers.id_camellia256_wrap.getClass();

        KISAObjectIdentifiers.id_npki_app_cmsSeed_wrap.getClass();

        X9ObjectIdentifiers.dhSinglePass_stdDH_sha1kdf_scheme.getClass();
        X9ObjectIdentifiers.mqvSinglePass_sha1kdf_scheme.getClass();
    }
}
