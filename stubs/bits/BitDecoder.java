// Stand-in for ZXing's GeneralAppIdDecoder (com.google.zxing.oned.rss.expanded.decoders), which is
// package-private in com.google.zxing:core and so cannot be used from package R. Members as
// R/ElementConverter, R/Gtin14Decoder, R/AiNumberDecoder, R/Gs1Label and R/PlainDecoder call them.
package bits;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class BitDecoder {

    public final BitArray info;

    public BitDecoder(BitArray info) {
        this.info = info;
    }

    /** GeneralAppIdDecoder.extractNumericValueFromBitArray: count bits from start, high bit first. */
    public static int readBits(int start, int count, BitArray info) {
        int value = 0;
        for (int i = 0; i < count; ++i) {
            if (info.get(start + i)) {
                value |= 1 << (count - i - 1);
            }
        }
        return value;
    }

    /** GeneralAppIdDecoder.decodeAllCodes: its field parser lives only inside com.google.zxing. */
    public String decode(StringBuilder buffer, int initialPosition) throws NotFoundException, FormatException {
        // Always throws; ZXing's decodeAllCodes returns the decoded field text instead.
        throw new UnsupportedOperationException("GS1 field decoding is done by com.google.zxing");
    }
}
