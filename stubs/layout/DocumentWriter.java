// Stands in for the document engine's DocumentWriter.
package layout;

public class DocumentWriter {
    public DocumentWriterContext context;
    public DocumentWriterXml xml;
    public int getCompliance() { return 0; }
}
