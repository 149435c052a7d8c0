// Stands in for the document engine's TextRunIterator.
package common;

public class TextRunIterator {
    public boolean fallback;
    public boolean next() { return false; }
    public String text() { return null; }
}
