// Stands in for the document engine's ByteSink.
package app.belrito;

public class ByteSink {
    public void close() { }
    public void flush() { }
    public void writeChars(char[] a0, int a1, int a2) { }
    public void writeString(int a0, int a1, String a2) { }
}
