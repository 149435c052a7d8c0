// Stands in for the document engine's BufferView.
package app.belrito;

public class BufferView {
    public BufferView(ByteArrayBuffer buffer) {}
}
