/*
 * Writes a number read from the bits as a subclass-defined identifier followed by its value
 * zero-padded to six digits.
 */
package R;

import bits.BitDecoder;

import com.google.zxing.common.BitArray;

public abstract class AiNumberDecoder extends Gtin14Decoder {

   public final void appendNumber(StringBuilder sb, int start, int count) {
      int number = BitDecoder.readBits(start, count, ((BitDecoder) this.state).info);
      this.appendAi(sb, number);
      int value = this.extractValue(number);
      // Each of the five divisors that is larger than the value adds a leading zero, so 42 becomes
      // 000042.
      int divisor = 100000;

      for(int i = 0; i < 5; ++i) {
         if(value / divisor == 0) {
            sb.append('0');
         }
         divisor /= 10;
      }
      sb.append(value);
   }

   public abstract void appendAi(StringBuilder sb, int value);

   public abstract int extractValue(int value);

   public AiNumberDecoder(BitArray info) {
      super(info);
   }

}
