// Stands in for the document engine's FontRunIterator.
package common;

public class FontRunIterator extends TextRunIterator {
    public FontRunIterator(Font a0, String a1) {}
}
