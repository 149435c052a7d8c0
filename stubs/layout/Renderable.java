// Stands in for the document engine's Renderable.
package layout;

public class Renderable {
    public Renderable(RenderContext a0) {}
    public byte[] encode(app.belrito.ImageSource a0) { return null; }
    public byte[] encodeBytes(byte[] a0, app.belrito.ByteArrayBuffer a1) { return null; }
    public void writeTo(app.belrito.ByteEmitter a0) { }
}
