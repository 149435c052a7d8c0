// Stands in for the document engine's RenderContext.
package layout;

public class RenderContext {
    public graphics.RenderOptions currentNode;
    public pdf.DocState docState;
    public float pageHeight;
    public app.belrito.Transcoder transcoder;
    public graphics.DocumentTree tree;
    /**
     * Discards the message.
     */
    public void warn(String message) { }
    public Object graphics;
    public Object document;
}
