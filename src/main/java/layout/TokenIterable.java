/*
 * Iterable exposing a token range and style, plus token, completeness and lock flags.
 */
package layout;

public interface TokenIterable extends Iterable {
   TokenRange getRange();

   boolean hasTokens();

   boolean isComplete();

   TokenStyle getStyle();

   boolean isLocked();
}
