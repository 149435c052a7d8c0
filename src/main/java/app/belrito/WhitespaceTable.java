/*
 * Shares one static width table in which a range of space code points is registered.
 */
package app.belrito;

public final class WhitespaceTable extends WhitespaceBase {
   public static final WidthTable spaceWidths = new WidthTable(0);

   // U+2000 to U+200A
   static {
      // Each of the eleven code points gets the same value, 32, with the flag set, so the table
      // treats them all alike.
      spaceWidths.put(8192, 32, true);
      spaceWidths.put(8193, 32, true);
      spaceWidths.put(8194, 32, true);
      spaceWidths.put(8195, 32, true);
      spaceWidths.put(8196, 32, true);
      spaceWidths.put(8197, 32, true);
      spaceWidths.put(8198, 32, true);
      spaceWidths.put(8199, 32, true);
      spaceWidths.put(8200, 32, true);
      spaceWidths.put(8201, 32, true);
      spaceWidths.put(8202, 32, true);
   }

   public WhitespaceTable(WidthTable table) {
      super(table);
   }
}
