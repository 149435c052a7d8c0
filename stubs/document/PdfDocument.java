// Stands in for the document engine's PdfDocument.
package document;

public class PdfDocument {
    public Object registry;
}
