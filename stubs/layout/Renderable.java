// Stands in for the document engine's Renderable.
package layout;

public class Renderable {
    public Renderable(RenderContext context) {}
    public byte[] encode(app.belrito.ImageSource source) { return null; }
    public byte[] encodeBytes(byte[] bytes, app.belrito.ByteArrayBuffer buffer) { return null; }
    public void writeTo(app.belrito.ByteEmitter out) { }
}
