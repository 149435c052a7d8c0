/*
 * Decodes an 84-bit GS1 payload into a bracketed element string: a GTIN-14 from bit 8, a number
 * from bits 48 to 67 whose top digit joins the prefix in its identifier, and an optional date from
 * the last 16 bits.
 */
package R;

import com.google.zxing.NotFoundException;

import bits.BitDecoder;

import com.google.zxing.common.BitArray;

public final class Gs1Label extends AiNumberDecoder {

   /**
    * Written in parentheses before the date.
    */
   public final String label;
   /**
    * Written inside the identifier parentheses ahead of the number's top digit.
    */
   public final String prefix;

   public Gs1Label(BitArray info, String prefix, String label) {
      super(info);
      this.label = label;
      this.prefix = prefix;
   }

   /**
    * The digit above the five low digits follows the prefix, so 312345 gives the prefix then 3,
    * leaving 12345 for the padded value.
    */
   @Override
   public final void appendAi(StringBuilder sb, int number) {
      sb.append('(');
      sb.append(this.prefix);
      sb.append(number / 100000);
      sb.append(')');
   }

   @Override
   public final int extractValue(int number) {
      return number % 100000;
   }

   @Override
   public final String buildCode() throws NotFoundException {
      if (((BitArray) this.context).getSize() != 84) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         StringBuilder sb = new StringBuilder();
         appendGtinHeader(sb, 8);
         appendNumber(sb, 48, 20);
         int encodedDate = BitDecoder.readBits(68, 16, ((BitDecoder) this.state).info);
         // Day is the value modulo 32, and the quotient holds month index plus 12 times year; 5000
         // gives day 8, month 1, year 13, written 130108.
         if(encodedDate != 0x9600) { // 38400 leaves the date out
            sb.append('(');
            sb.append(this.label);
            sb.append(')');
            int day = encodedDate % 32;
            int monthYear = encodedDate / 32;
            int month = (monthYear % 12) + 1;
            int year = monthYear / 12;
            if(year / 10 == 0) {
               sb.append('0');
            }
            sb.append(year);
            if(month / 10 == 0) {
               sb.append('0');
            }
            sb.append(month);
            if(day / 10 == 0) {
               sb.append('0');
            }
            sb.append(day);
         }
         return sb.toString();
      }
   }
}
