// Stands in for the document engine's ContextStateStream.
package app.belrito;

public class ContextStateStream {
    public long position() { return 0; }
    public void seek(long position) { }
}
