/*
 * Builds the table of supported text encodings keyed by code page number, plus a few name aliases
 * that resolve to those numbers. Windows single-byte pages are created from CodePageInfo
 * descriptors, and some get byte-level overrides merged into their encode and decode maps. Unicode
 * pages use dedicated codec classes, and the DOS pages use DosCodePage. A later put with the same
 * number would replace an earlier entry.
 */
package app.belrito;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class CodePageTable extends CodePageBase {


    @Override
    public final Map createCodePages() {
        Map pages = new HashMap();

        pages.put(1250, new CodePage(new CodePageInfo(1250, "windows-1250", "iso-8859-2", "windows-1250", "windows-1250", 1250, "windows-1250")));
        pages.put(1251, new CodePage(new CodePageInfo(1251, "windows-1251", "koi8-r", "windows-1251", "windows-1251", 1251, "windows-1251")));
        // The overrides are merged with putAll into the page's own maps, so these keys replace any
        // existing entry. Here the encode side sends 128, 142 and 158 to 63, while decoding sends
        // each of them to a different code point, so for these bytes the two directions are not
        // inverses.
        CodePage cp1252 = new CodePage(new CodePageInfo(1252, "Windows-1252", "iso-8859-1", "Windows-1252", "Windows-1252", 1252, "Windows-1252"));
        AbstractMap cp1252Encode = new IntegerMap();
        cp1252Encode.put(128, 63);
        cp1252Encode.put(142, 63);
        cp1252Encode.put(158, 63);
        cp1252.encodeMap.putAll(cp1252Encode);
        AbstractMap cp1252Decode = new IntegerMap();
        cp1252Decode.put(128, 8364);
        cp1252Decode.put(142, 381);
        cp1252Decode.put(158, 382);
        cp1252.decodeMap.putAll(cp1252Decode);
        pages.put(1252, cp1252);


        // Byte 170 gets a matching encode entry, so it round-trips through 63737. Bytes 131 and
        // 240 gain only decode overrides.
        CodePage cp1253 = new CodePage(new CodePageInfo(1253, "Windows-1253", "iso-8859-7", "Windows-1253", "Windows-1253", 1253, "Windows-1253"));
        AbstractMap cp1253Decode = new IntegerMap();
        cp1253Decode.put(131, 402);
        cp1253Decode.put(170, 63737);
        cp1253Decode.put(240, 960);
        cp1253.decodeMap.putAll(cp1253Decode);
        AbstractMap cp1253Encode = new IntegerMap();
        cp1253Encode.put(63737, 170);
        cp1253.encodeMap.putAll(cp1253Encode);
        pages.put(1253, cp1253);


        pages.put(1254, new CodePage(new CodePageInfo(1254, "windows-1254", "iso-8859-9", "windows-1254", "windows-1254", 1254, "windows-1254")));
        pages.put(1255, new CodePage(new CodePageInfo(1255, "windows-1255", "windows-1255", "windows-1255", "windows-1255", 1255, "windows-1255")));
        pages.put(1256, new CodePage(new CodePageInfo(1256, "windows-1256", "windows-1256", "windows-1256", "windows-1256", 1256, "windows-1256")));

        // Takes the same three decode overrides as 1253 but adds no encode entries.
        CodePage cp1257 = new CodePage(new CodePageInfo(1257, "windows-1257", "windows-1257", "windows-1257", "windows-1257", 1257, "windows-1257"));
        AbstractMap cp1257Decode = new IntegerMap();
        cp1257Decode.put(131, 402);
        cp1257Decode.put(170, 63737);
        cp1257Decode.put(240, 960);
        cp1257.decodeMap.putAll(cp1257Decode);
        pages.put(1257, cp1257);

        pages.put(1258, new CodePage(new CodePageInfo(1258, "windows-1258", "windows-1258", "windows-1258", "windows-1258", 1258, "windows-1258")));
        Utf7Codec utf7 = new Utf7Codec(new CodePageInfo(65000, "utf-7", "utf-7", "utf-7", "utf-7", 1200, "utf-7"), new Utf7Variant());
        utf7.useBom = false;
        pages.put(65000, utf7);
        pages.put(65001, new Utf8Codec(true));

        pages.put(1200, new Utf16LeCodec());
        pages.put(1201, new Utf16BeCodec());
        pages.put(12000, new Utf32LeCodec());
        pages.put(12001, new Utf32BeCodec());

        // DOS-720 is the only DOS page given an explicit SingleByteTable; 862 and 866 use the
        // shorter constructor.
        pages.put(720, new DosCodePage(
                new CodePageInfo(720, "DOS-720", "DOS-720", "DOS-720", "DOS-720", 1256, "DOS-720"),
                new SingleByteTable(SingleByteTable.PRIMARY, SingleByteTable.SECONDARY, SingleByteTable.TERTIARY)));

        pages.put(862, new DosCodePage(new CodePageInfo(862, "DOS-862", "DOS-862", "DOS-862", "DOS-862", 1255, "IBM862")));
        pages.put(866, new DosCodePage(new CodePageInfo(866, "cp866", "cp866", "cp866", "cp866", 1251, "IBM866")));

        return pages;
    }

    @Override
    public final Map createAliases() {
        // Aliases map names to keys of createCodePages, so both Unicode and UTF-16LE resolve to
        // the little-endian UTF-16 codec at 1200.
        AbstractMap aliases = new IntegerMap();
        aliases.put("Unicode", 1200);
        aliases.put("UTF-16LE", 1200);
        aliases.put("cp862", 862);
        return aliases;
    }
}
