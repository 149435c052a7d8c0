// Stands in for the document engine's Token.
package layout;

public class Token {
    public Object content;
    public Object text;
    /**
     * Stores nothing: length, flags and category all read 0.
     */
    public Token(TokenSource source, int start, int length) {}
    public int getCategory() { return 0; }
    public boolean isClosed() { return false; }
    public int getLength() { return 0; }
    public int getFlags() { return 0; }
    public boolean canMergeWith(Token other) { return false; }
    public boolean isMergeable() { return false; }
    public int getMaxLength() { return 0; }
    public int getMaxCount() { return 0; }
    public Element createElement() { return null; }
}
