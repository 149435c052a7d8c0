// Stands in for the document engine's ByteSink.
package app.belrito;

public class ByteSink {
    public void close() { }
    public void flush() { }
    public void writeChars(char[] cbuf, int off, int len) { }
    public void writeString(int off, int len, String str) { }
}
