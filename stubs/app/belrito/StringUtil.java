// Stands in for the document engine's StringUtil.
package app.belrito;

public class StringUtil {
    public static Object TRIM_CHARS;
    public StringUtil() {}
    public static boolean hasText(Object value) { return false; }
    public static boolean isNullOrEmpty(String text) { return false; }
    public StringBuffer encodeByte(byte character) { return null; }
    public static void copy(ByteStream source, Object target) { }
    public static String trimStart(char ch, Object value) { return null; }
    public static boolean startsWith(int mode, String text, String prefix) { return false; }
    public static String insert(int index, String text, String value) { return null; }
    public static boolean isSurrogateHigh(char ch) { return false; }
    public static boolean isSurrogateLow(char ch) { return false; }
    public static int toCodePoint(char high, char low) { return 0; }
    public static boolean isHighSurrogate(char ch) { return false; }
    public static boolean isLowSurrogate(char ch) { return false; }
    public static boolean fromCodePoint(int codePoint) { return false; }
    public static Object trim(String text, Object chars) { return null; }
    public static boolean equalsIgnoreCase(String first, String second, boolean flag) { return false; }
    public static boolean equalsWithMode(int mode, String first, String second) { return false; }
    public static int hashIgnoreCase(String key) { return 0; }
    public StringBuffer toHex(byte value) { return null; }
    public static boolean hasValue(String text) { return false; }
    public static void checkNotNull(String value) { }
    public static String format(String format, String arg) { return null; }
    public static boolean endsWith(int mode, Object text, String suffix) { return false; }
    public static boolean areEqual(String a, String b) { return false; }
    public static String trimEnd(char ch, String text) { return null; }
    public static int indexOf(int searchFrom, int mode, Object value, String source) { return 0; }
    public static Object repeat(char ch, int count) { return null; }
    public void writeCharacter(int previous, int symbol, ByteEmitter emitter) { }
    public void writeLessThan(ByteEmitter emitter) { }
    public void writeGreaterThan(ByteEmitter emitter) { }
    public void writeNothing(ByteEmitter emitter) { }
    public void beginHexString(ByteEmitter writer) { }
    public void writeGlyph(int code, int glyphIndex, ByteEmitter writer) { }
    public void endHexString(ByteEmitter writer) { }
    public void writeEncoding(ByteEmitter writer) { }
    public static byte[] shortToBytes(short value) { return null; }
    public static byte[] intToBytes(int value) { return null; }
}
