package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class MD5Utils {

    /** 32-character lower-case hex MD5 of the string's UTF-8 bytes. */
    public static String strToMd5By32(String str) {
        // Locale.US lower-cases the hex letters the same way in every locale.
        return EncryptUtils.encryptMD5ToString(str).toLowerCase(Locale.US);
    }
}
