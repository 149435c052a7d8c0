package R;

import errors.FormatException;
import errors.ReaderException;

import bits.BitDecoder;

import image.binarize.ScanInfo;

public final class PlainEncoder extends ElementConverter {

   /**
    * All decoding is left to the bit decoder, starting from an empty buffer.
    */
   @Override
   public final String buildCode() throws FormatException, ReaderException {
      StringBuilder sb = new StringBuilder();
      return ((BitDecoder)this.state).decode(sb, 5);
   }

   public PlainEncoder(ScanInfo info) {
      super(info);
   }
}
