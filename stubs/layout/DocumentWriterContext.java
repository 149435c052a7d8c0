// Stands in for the document engine's DocumentWriterContext.
package layout;

public class DocumentWriterContext {
    public DocumentWriterContextPart getPart() { return null; }
}
