// Stands in for the document engine's PageWriter.
package graphics;

public class PageWriter {
    public app.belrito.ApiResultHandler apiHandler;
    public FontCache fontCache;
    public float height;
    public MarkStack marks;
    public PageWriterPageRef pageRef;
    public layout.RenderContext renderContext;
    public app.belrito.TextEmitter textEmitter;
    public TextState textState;
    public app.belrito.TracePacketSink traceSink;
    public float width;
    public PageWriter(layout.RenderContext renderContext) {}
    public void endLayer(Object layer, boolean styled) { }
    public void recordPath(PathData path) { }
    public void finishPage(PageRef pageRef) { }
    public void record(ContentElement element) { }
    public void beginLayer(Object layer, boolean styled) { }
    public MarkedRef resolveClip(layout.ClipRef clip) { return null; }
    public ObjectRef refFor(Object area) { return null; }
    public String name() { return null; }
    public MarkedRef resolveAnnotation(TextAnnotation annotation) { return null; }
}
