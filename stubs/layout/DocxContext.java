// Stands in for the document engine's DocxContext.
package layout;

public class DocxContext {
    public DocxContextDocument document;
    public XmlWriter writer;
}
