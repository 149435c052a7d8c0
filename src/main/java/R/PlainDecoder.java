/*
 * Decodes its bits by passing an empty builder and the value 5 to the BitDecoder held in state,
 * returning the decoder's text unchanged.
 */
package R;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import bits.BitDecoder;

import com.google.zxing.common.BitArray;

public final class PlainDecoder extends ElementConverter {

   @Override
   public final String buildCode() throws FormatException, NotFoundException {
      StringBuilder sb = new StringBuilder();
      return ((BitDecoder)this.state).decode(sb, 5);
   }

   public PlainDecoder(BitArray info) {
      super(info);
   }
}
