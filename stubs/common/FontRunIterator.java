// Stands in for the document engine's FontRunIterator.
package common;

public class FontRunIterator extends TextRunIterator {
    public FontRunIterator(Font font, String text) {}
}
