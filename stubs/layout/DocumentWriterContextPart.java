// Stands in for the document engine's DocumentWriterContextPart.
package layout;

public class DocumentWriterContextPart {
    public Object kind;
}
