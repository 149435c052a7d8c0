/*
 * Adapts a ByteSink to java.io.Writer: char-array and string writes, flush and close are all
 * forwarded to the sink, and single chars pass through a reused one-element array.
 */
package app.belrito;

import java.io.IOException;
import java.io.Writer;

public final class CharSinkWriter extends Writer implements AutoCloseable {
   public final ByteSink sink_;
   public char[] buffer_;

   public CharSinkWriter(final ByteSink sink) {
      this.buffer_ = null;
      this.sink_ = sink;
   }

   public void close() throws IOException {
      this.sink_.close();
   }

   public void flush() throws IOException {
      this.sink_.flush();
   }

   public void write(final char[] cbuf) {
      this.write(cbuf, 0, cbuf.length);
   }

   public void write(final int c) {
      // The one-char array is allocated on the first write(int) and reused afterwards, so repeated
      // single-char writes do not allocate.
      if (this.buffer_ == null) {
         this.buffer_ = new char[1];
      }

      char[] cbuf = this.buffer_;
      cbuf[0] = (char)c;
      this.write(cbuf, 0, 1);
   }

   public void write(final char[] cbuf, final int off, final int len) {
      this.sink_.writeChars(cbuf, off, len);
   }

   public void write(final String str, final int off, final int len) {
      // The sink takes offset and length before the string, which is the reverse of Writer's
      // argument order.
      this.sink_.writeString(off, len, str);
   }

   public void write(final String str) {
      int length = str.length();
      this.sink_.writeString(0, length, str);
   }
}
