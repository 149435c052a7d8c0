// Stands in for the document engine's PageWriterPageRef.
package graphics;

public class PageWriterPageRef {
    public void attach(MarkedRef a0, layout.ClipRef a1) { }
    public void attachAnnotation(MarkedRef a0, TextAnnotation a1) { }
}
