// Stands in for the document engine's GraphicsStateFontTable.
package graphics;

public class GraphicsStateFontTable {
    public void close(app.belrito.ByteEmitter writer) { }
    public void open(app.belrito.ByteEmitter writer) { }
}
