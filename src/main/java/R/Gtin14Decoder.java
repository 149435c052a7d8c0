/*
 * Builds a GTIN-14 inside (01): a fixed leading 9, twelve digits from four 10-bit groups each
 * padded to three digits, then a computed check digit.
 */
package R;

import bits.BitDecoder;

import com.google.zxing.common.BitArray;

public abstract class Gtin14Decoder extends ElementConverter {

   public final void appendGtinHeader(StringBuilder sb, int offset) {
      sb.append("(01)");
      int start = sb.length();
      sb.append('9');
      this.appendCheckDigit(sb, offset, start);
   }

   public final void appendCheckDigit(StringBuilder sb, int offset, int start) {
      int i = 0;

      for(i = 0; i < 4; ++i) {
         int digit = BitDecoder.readBits(offset + i * 10, 10, ((BitDecoder) this.state).info);
         if(digit / 100 == 0) {
            sb.append('0');
         }
         if(digit / 10 == 0) {
            sb.append('0');
         }
         sb.append(digit);
      }
      int check = 0;
      for(i = 0; i < 13; ++i) {
         int digit = sb.charAt(i + start) - 48;
         if((i & 1) == 0) {
            digit *= 3;
         }
         check += digit;
      }
      // Digits at even positions counted from the leading 9 weigh 3; a sum of 47 gives 10 − 7 = 3,
      // and a sum ending in 0 gives 0 rather than 10.
      check = 10 - check % 10;
      sb.append(check != 10? check : 0);
   }

   public Gtin14Decoder(BitArray info) {
      super(info);
   }
}
