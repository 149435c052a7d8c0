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
    public PageWriter(layout.RenderContext a0) {}
    public void endLayer(Object a0, boolean a1) { }
    public void recordPath(PathData a0) { }
    public void finishPage(PageRef a0) { }
    public void record(ContentElement a0) { }
    public void beginLayer(Object a0, boolean a1) { }
    public MarkedRef resolveClip(layout.ClipRef a0) { return null; }
    public ObjectRef refFor(Object a0) { return null; }
    public String name() { return null; }
    public MarkedRef resolveAnnotation(TextAnnotation a0) { return null; }
}
