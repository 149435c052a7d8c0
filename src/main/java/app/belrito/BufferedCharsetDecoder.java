/*
 * Decodes bytes through a wrapped CharsetDecoder and passes anything that decoder reports as an
 * error to a Transcoder for a second attempt. The wrapped decoder is switched to REPORT so that
 * malformed or unmappable bytes come back as a CoderResult instead of being replaced. decodeLoop
 * first drains chars queued by an earlier overflow. It then alternates between the wrapped decoder
 * and the Transcoder until input runs out or output fills. Transcoder output that does not fit is
 * queued in pending_ and pendingLength_, and the next call writes it out before any new input is
 * read.
 */
package app.belrito;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;
import java.util.LinkedList;

public final class BufferedCharsetDecoder extends CharsetDecoder {
   public final CharsetDecoder decoder_;
   public final LinkedList pending_ = new LinkedList();
   public int pendingLength_ = 0;
   public final Transcoder transcoder_;

   public BufferedCharsetDecoder(final CharsetDecoder decoder, final ListUtil listSeparator) {
      // Charset and the chars-per-byte ratios are taken from the wrapped decoder, so buffer sizing
      // by callers matches what that decoder would produce.
      super(decoder.charset(), decoder.averageCharsPerByte(), decoder.maxCharsPerByte());
      this.transcoder_ = new Transcoder(listSeparator);
      this.decoder_ = decoder;
      // REPORT is what makes error results reach the non-underflow branch below; with REPLACE or
      // IGNORE the Transcoder would never see the bad bytes.
      this.decoder_.onMalformedInput(CodingErrorAction.REPORT);
      this.decoder_.onUnmappableCharacter(CodingErrorAction.REPORT);
   }

   public CoderResult decodeLoop(final ByteBuffer input, final CharBuffer output) {
      // Queued chars go out all together, so until output can hold pendingLength_ chars every call
      // returns OVERFLOW without consuming input.
      if (this.pendingLength_ > output.remaining()) {
         return CoderResult.OVERFLOW;
      } else {
         // flush chars left over from a previous overflow first
         Iterator iterator = this.pending_.iterator();

         while(iterator.hasNext()) {
            char[] buf = (char[])iterator.next();
            output.put(buf);
         }

         this.pending_.clear();
         this.pendingLength_ = 0;

         while(input.remaining() > 0) {
            // endOfInput is false, so an incomplete trailing sequence is left in input as an
            // underflow rather than being reported as malformed.
            CoderResult decoderResult = this.decoder_.decode(input, output, false);
            if (decoderResult.isOverflow()) {
               return decoderResult;
            }

            // For an error result, length() is the size of the offending sequence. For example, a
            // result of length 2 takes the next two bytes from input and hands them to the
            // Transcoder.
            if (!decoderResult.isUnderflow()) {
               byte[] bytes = new byte[decoderResult.length()];
               if (bytes.length <= input.remaining()) {
                  input.get(bytes);
               }

               char[] charsOut = this.transcoder_.decodeBytes(bytes);
               if (charsOut.length > output.remaining()) {
                  // The bytes have already been taken from input, so the decoded chars must be
                  // held here; returning OVERFLOW without queuing them would lose them.
                  this.pending_.add(charsOut);
                  this.pendingLength_ += charsOut.length;
                  return CoderResult.OVERFLOW;
               }

               output.put(charsOut);
            } else {
               // With one byte or less left, or no room in output, the underflow is returned so
               // the caller can supply more input or space. Otherwise all remaining bytes go to
               // the Transcoder in one block.
               if (input.remaining() <= 1 || output.remaining() <= 0) {
                  return decoderResult;
               }

               byte[] bytes = new byte[input.remaining()];
               input.get(bytes);
               char[] cb = this.transcoder_.decodeBytes(bytes);
               if (cb.length > output.remaining()) {
                  this.pending_.add(cb);
                  this.pendingLength_ += cb.length;
                  return CoderResult.OVERFLOW;
               }

               output.put(cb);
            }
         }

         return CoderResult.UNDERFLOW;
      }
   }
}
