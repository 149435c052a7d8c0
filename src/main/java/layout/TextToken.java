/*
 * Token of category 3 with no limit on length or count. It merges with another category-3 token of
 * the same length while it is not closed and TextMatcher.isSplitAt is false for its content and
 * text. It renders as a TextElement of backticks, one per character, so length 3 gives three
 * backticks.
 */
package layout;

import app.belrito.StringUtil;

public final class TextToken extends Token {
   public TextToken(TokenSource source, int start, int length) {
      super(source, start, length);
   }

   @Override
   public final int getFlags() {
      return -2147483644;
   }

   @Override
   public final int getCategory() {
      return 3;
   }

   @Override
   public final boolean canMergeWith(Token other) {
      return 3 == other.getCategory() && !this.isClosed() && this.getLength() == other.getLength() && !TextMatcher.isSplitAt(this.content, this.text);
   }

   @Override
   public final boolean isMergeable() {
      return !this.isClosed();
   }

   @Override
   public final int getMaxLength() {
      return Integer.MAX_VALUE;
   }

   @Override
   public final int getMaxCount() {
      return Integer.MAX_VALUE;
   }

   @Override
   public final Element createElement() {
      int length = this.getLength();
      TextElement element = new TextElement();
      element.text = StringUtil.repeat('`', length);
      return element;
   }
}
