// Stands in for the document engine's StringUtil.
package app.belrito;

public class StringUtil {
    public static Object TRIM_CHARS;
    public StringUtil() {}
    public static boolean hasText(Object a0) { return false; }
    public static boolean isNullOrEmpty(String a0) { return false; }
    public StringBuffer encodeByte(byte a0) { return null; }
    public static void copy(ByteStream a0, Object a1) { }
    public static String trimStart(char a0, Object a1) { return null; }
    public static boolean startsWith(int a0, String a1, String a2) { return false; }
    public static String insert(int a0, String a1, String a2) { return null; }
    public static boolean isSurrogateHigh(char a0) { return false; }
    public static boolean isSurrogateLow(char a0) { return false; }
    public static int toCodePoint(char a0, char a1) { return 0; }
    public static boolean isHighSurrogate(char a0) { return false; }
    public static boolean isLowSurrogate(char a0) { return false; }
    public static boolean fromCodePoint(int a0) { return false; }
    public static Object trim(String a0, Object a1) { return null; }
    public static boolean equalsIgnoreCase(String a0, String a1, boolean a2) { return false; }
    public static boolean equalsWithMode(int a0, String a1, String a2) { return false; }
    public static int hashIgnoreCase(String a0) { return 0; }
    public StringBuffer toHex(byte a0) { return null; }
    public static boolean hasValue(String a0) { return false; }
    public static void checkNotNull(String a0) { }
    public static String format(String a0, String a1) { return null; }
    public static boolean endsWith(int a0, Object a1, String a2) { return false; }
    public static boolean areEqual(String a0, String a1) { return false; }
    public static String trimEnd(char a0, String a1) { return null; }
    public static int indexOf(int a0, int a1, Object a2, String a3) { return 0; }
    public static Object repeat(char a0, int a1) { return null; }
    public void writeCharacter(int a0, int a1, ByteEmitter a2) { }
    public void writeLessThan(ByteEmitter a0) { }
    public void writeGreaterThan(ByteEmitter a0) { }
    public void writeNothing(ByteEmitter a0) { }
    public void beginHexString(ByteEmitter a0) { }
    public void writeGlyph(int a0, int a1, ByteEmitter a2) { }
    public void endHexString(ByteEmitter a0) { }
    public void writeEncoding(ByteEmitter a0) { }
    public static byte[] shortToBytes(short a0) { return null; }
    public static byte[] intToBytes(int a0) { return null; }
}
