/*
 * Exposes a ByteStream as a java.io.InputStream. Reads and skips go straight to the stream. mark
 * and reset save and restore the stream's absolute position. Every failure except one in mark is
 * rethrown as an IOException carrying only the original message.
 */
package app.belrito;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableInputStream extends InputStream implements AutoCloseable {
   public final ByteStream stream_;
   /**
    * -1 means no mark has been set; reset then leaves the position unchanged.
    */
   public long markPosition_ = -1L;

   public SeekableInputStream(final ByteStream stream) {
      this.stream_ = stream;
   }

   public int available() throws IOException {
      try {
         long length = this.stream_.getLength();
         long position = this.stream_.getPosition();
         // A remainder above Integer.MAX_VALUE is reported as Integer.MAX_VALUE.
         return (int)Math.min(length - position, Integer.MAX_VALUE);
      } catch (Exception e) {
         throw new IOException(e.getMessage());
      }
   }

   public void close() throws IOException {
      try {
         this.stream_.close();
      } catch (Exception e) {
         throw new IOException(e.getMessage());
      }
   }

   /**
    * readlimit is ignored because the mark is an absolute position, so any amount may be read
    * before reset. If the position cannot be read, the error is logged and the previous mark is
    * kept.
    */
   public synchronized void mark(final int readlimit) {
      try {
         this.markPosition_ = this.stream_.getPosition();
      } catch (Exception e) {
         ErrorLogger.logIgnored(e);
      }

   }

   public boolean markSupported() {
      return true;
   }

   public int read() throws IOException {
      try {
         return this.stream_.readByte();
      } catch (Exception e) {
         throw new IOException(e.getMessage());
      }
   }

   public synchronized void reset() throws IOException {
      if (this.markPosition_ > -1L) {
         try {
            this.stream_.setPosition(this.markPosition_);
         } catch (Exception e) {
            throw new IOException(e.getMessage());
         }

      }
   }

   /**
    * The skip is clamped to the end of the stream. From position 90 of 100, skip(25) moves 10. At
    * or past the end, it returns 0 without seeking.
    */
   public long skip(final long n) throws IOException {
      try {
         long currentPos = this.stream_.getPosition();
         long endPos = this.stream_.getLength();
         if (currentPos < endPos) {
            long count = currentPos + n > endPos ? endPos - currentPos : n;
            // The returned count is the distance actually moved, taken as the position after the
            // seek minus the starting position.
            return this.stream_.seek(1, count) - currentPos;
         }
      } catch (Exception e) {
         throw new IOException(e.getMessage());
      }

      return 0L;
   }

   public int read(final byte[] b, final int off, final int len) throws IOException {
      // A zero-length request returns 0 without touching the stream.
      if (len == 0) {
         return 0;
      } else {
         try {
            int i = this.stream_.read(b, off, len);
            // A read of zero bytes from the stream is reported as -1, the InputStream
            // end-of-stream value.
            return i == 0 ? -1 : i;
         } catch (Exception e) {
            throw new IOException(e.getMessage());
         }
      }
   }
}
