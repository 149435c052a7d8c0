// Stands in for the document engine's LayoutNodeDocumentBody.
package layout;

public class LayoutNodeDocumentBody {
    public Container last;
}
