/*
 * Reads the JVM default charset name once at class load and flags whether it is Shift_JIS or
 * EUC-JP, ignoring case.
 */
package image.binarize;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final boolean isJapaneseCharset;
    public static final String defaultCharsetName = Charset.defaultCharset().name();

    static {
        isJapaneseCharset = "Shift_JIS".equalsIgnoreCase(CharsetConstants.defaultCharsetName) || "EUC-JP".equalsIgnoreCase(CharsetConstants.defaultCharsetName);
    }
}
