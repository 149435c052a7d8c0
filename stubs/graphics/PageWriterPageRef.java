// Stands in for the document engine's PageWriterPageRef.
package graphics;

public class PageWriterPageRef {
    public void attach(MarkedRef ref, layout.ClipRef clip) { }
    public void attachAnnotation(MarkedRef ref, TextAnnotation annotation) { }
}
