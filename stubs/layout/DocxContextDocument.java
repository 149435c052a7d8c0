// Stands in for the document engine's DocxContextDocument.
package layout;

public class DocxContextDocument {
    public Object endnotes;
    public Object footnotes;
}
