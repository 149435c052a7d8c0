/*
 * Writes text for a composite font as a hex string of two-byte glyph ids and declares /Identity-H
 * as its encoding, so each code maps directly to a glyph id.
 */
package app.belrito;

public final class Type0FontWriter extends StringUtil {
   public render.GlyphMap glyphMap;

   @Override
   public void beginHexString(final ByteEmitter writer) {
      writer.write("<");
   }

   @Override
   public void writeGlyph(final int code, final int glyphIndex, final ByteEmitter writer) {
      // Each code is mapped to its glyph id and written as the high byte and then the low byte.
      // Glyph 0x0123 is written as byte 0x01 followed by 0x23.
      int glyphID = this.glyphMap.getGlyphId(code);
      writer.write(new String(toHex((byte)(glyphID >> 8))));
      writer.write(new String(toHex((byte)glyphID)));
   }

   @Override
   public void endHexString(final ByteEmitter writer) {
      writer.write(">");
   }

   @Override
   public void writeEncoding(final ByteEmitter writer) {
      writer.writeNameEntry("/Encoding", "/Identity-H");
   }
}
