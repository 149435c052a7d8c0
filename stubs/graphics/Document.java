// Stands in for the document engine's Document.
package graphics;

public class Document {
    public app.belrito.ApiResultHandler catalog;
    public PageTree pageTree;
}
